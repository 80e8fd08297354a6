/*
 * Renders a small immediate-delivery badge with an icon followed by a text string on a rounded,
 * coloured background. The file also holds a design-time preview and a grey shimmer placeholder
 * for loading. Badge and placeholder share an 18.dp height and a 2.dp corner radius, so swapping
 * one for the other keeps the row height steady.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.labelTextStyle
import com.valentinilk.shimmer.shimmer

@Composable
fun ImmediateDeliveryBadge(modifier: Modifier = Modifier) {
    // Height is fixed at 18.dp, so after 3.dp vertical padding on each side the icon and text get
    // 12.dp of inner height, centred vertically.
    Row(
        modifier = modifier
            .height(18.dp)
            .background(
                color = KreamColors.paletteColor110,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 4.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, and its 1.dp end padding is the only gap before the
        // text.
        Image(
            painter = painterResource(R.drawable.ic_immediate_delivery),
            contentDescription = null,
            modifier = Modifier.padding(end = 1.dp)
        )
        Text(
            text = stringResource(R.string.immediate_delivery),
            style = labelTextStyle().copy(
                color = KreamColors.paletteColor100,
            )
        )
    }
}

/**
 * With showBackground = false, only the badge's own background colour shows in the preview.
 */
@Preview(showBackground = false)
@Composable
fun ImmediateDeliveryBadgePreview() {
    ImmediateDeliveryBadge()
}

@Composable
fun ImmediateDeliveryBadgeShimmer(modifier: Modifier = Modifier) {
    // The 50.dp width is a fixed guess rather than the measured text width, so the placeholder's
    // width can differ from the loaded badge.
    Box(
        modifier
            .shimmer()
            .background(
                color = KreamColors.paletteColor45,
                shape = RoundedCornerShape(2.dp)
            )
            .height(18.dp)
            .width(50.dp)
    )
}
