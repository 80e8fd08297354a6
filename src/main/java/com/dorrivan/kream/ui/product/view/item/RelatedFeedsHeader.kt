/*
 * Lays out the header row of a related-feeds section: a title on the left and a rounded "more"
 * button on the right that calls the caller's onClick. The title is weighted, so the button is
 * measured first at its natural width and the title gets the width left over.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography.buttonTextStyle
import com.dorrivan.kream.ui.theme.KreamTypography.titleTextStyle
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple

@Composable
fun RelatedFeedsHeader(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 22.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row measures unweighted children first, so a long title cannot push the button off the
        // row and is squeezed into the remaining space instead.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = titleTextStyle.copy(color = KreamColors.paletteColor20)
        )

        // The 24dp start padding comes before clip and background, so that gap lies outside the
        // rounded fill, while the 6dp padding sits inside it. clickableRipple comes last, so its
        // touch area is the region inside the 6dp padding.
        Column(
            modifier = Modifier
                .height(30.dp)
                .widthIn(min = Dp.Unspecified, max = Dp.Unspecified)
                .padding(start = 24.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(KreamColors.paletteColor20)
                .padding(horizontal = 6.dp)
                .clickableRipple(onClick = onClick),
            verticalArrangement = Arrangement.Center
        ) {
            // One line with an ellipsis keeps the label within the fixed 30dp height when width
            // runs short.
            Text(
                text = stringResource(R.string.related_feeds_more),
                style = buttonTextStyle.copy(color = AppColors.textColor),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RelatedFeedsHeaderPreview() {
    RelatedFeedsHeader(title = "스타일 6") {

    }
}
