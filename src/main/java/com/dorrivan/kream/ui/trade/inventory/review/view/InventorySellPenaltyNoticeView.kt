/*
 * Draws a penalty notice block in Compose: a one-line title, a row pairing an amount label with
 * the formatted price, a thin divider, then a description caption. The nullable price goes
 * straight into SizeUtils.formatWon together with "-", and the preview renders the block with a
 * sample amount.
 */
package com.dorrivan.kream.ui.trade.inventory.review.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.search.view.getPaletteColor3
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.util.SizeUtils

@Composable
fun PenaltyNotice(price:Double?){
    val colors = KreamColors
    val typography = KreamTypography

    // Horizontal padding comes from the shared screen dimension and vertical padding is a fixed
    // 20dp, while children stack from the top and are centered horizontally.
    Column(modifier = Modifier.padding(dimensionResource(R.dimen.screen_horizontal_padding),20.dp),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.penalty_notice_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style =  typography.body.copy(color = colors.getPaletteColor3()),
        )

        // The label takes only its natural width, and the amount fills the rest of the row.
        Row(modifier = Modifier.padding(top=12.dp) , verticalAlignment = Alignment.CenterVertically ) {
            Text(
                text = stringResource(R.string.penalty_amount_label),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =  typography.label.copy(color = colors.getPaletteColor15()),
            )
            // Because of weight(1f) and TextAlign.End, the amount sits flush right however short
            // it is, and a long value ellipsizes instead of pushing the label away.
            Text(
                text = SizeUtils.formatWon(price, "-"),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =  typography.label.copy(color = colors.getPaletteColor3(), textAlign = TextAlign.End),
            )
        }

        HorizontalDivider(modifier = Modifier.padding(top = 12.dp),thickness = 1.dp, color = colors.getPaletteColor39())

        // With no maxLines, the description wraps across the full width instead of truncating like
        // the texts above.
        Text(
            text = stringResource(R.string.penalty_notice_description),
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
            style =  typography.caption.copy(color = colors.getPaletteColor18()),
        )

    }
}

@Composable
@Preview(showBackground = true)
fun Preview() {

    // This renders the notice with a non-null price, 60000.0.
    PenaltyNotice(60000.0)
}
