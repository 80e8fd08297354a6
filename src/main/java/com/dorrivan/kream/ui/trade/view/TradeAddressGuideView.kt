/*
 * Shows a guide block for a center's address, with a one-line title followed by label-and-value
 * rows for name, phone and address. AddressItem lays out each row. TradeAddressGuideView decides,
 * for each row, whether the value is bold and how many lines it may wrap to, and it turns null
 * fields into empty text.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

@Composable
fun AddressItem(title: String, content: String, maxLines: Int = 1, bold: Boolean = false) {
    // The label gets a fixed 66dp column and is cut to one line with an ellipsis, so the values in
    // every row start at the same x position.
    Row(modifier = Modifier.padding(top = 6.dp)) {
        Text(
            text = title,
            modifier = Modifier.width(66.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KreamTypography.bodyRegular().copy(color = KreamColors.paletteColor32)
        )
        // The value fills the remaining width through weight(1f). maxLines defaults to 1, so a
        // long value ends in an ellipsis unless the caller raises it. The bold flag only swaps the
        // body style; both styles use paletteColor3.
        Text(
            text = content,
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = if (bold) {
                KreamTypography.bodyBold.copy(color = KreamColors.paletteColor3)
            } else {
                KreamTypography.bodyRegular().copy(color = KreamColors.paletteColor3)
            }
        )
    }
}

@Composable
fun TradeAddressGuideView(address: CenterAddress) {
    Column(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.horizontalPadding),
            end = dimensionResource(R.dimen.horizontalPadding),
            bottom = 20.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.addressGuideTitle),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KreamTypography.titleStyle().copy(
                color = KreamColors.paletteColor3
            )
        )
        // A null field falls back to an empty string, so the row still shows its label.
        AddressItem(stringResource(R.string.addressGuideNameLabel), address.nameValue ?: "", bold = true)
        AddressItem(stringResource(R.string.addressGuidePhoneLabel), address.phoneValue ?: "")
        // Int.MAX_VALUE is passed by position as maxLines, so the address can wrap over as many
        // lines as it needs, such as a value split by \n. Bold stays false.
        AddressItem(stringResource(R.string.addressGuideAddressLabel), address.addressValue ?: "", Int.MAX_VALUE)
    }
}

@Preview(showBackground = true)
@Composable
fun TradeAddressGuideViewPreview() {
    TradeAddressGuideView(
        CenterAddress(
            "1500-0000",
            "샘플센터 앞",
            "(00000) 서울 예시구 예시로 1\n예시빌딩 1층 제1센터"
        )
    )
}
