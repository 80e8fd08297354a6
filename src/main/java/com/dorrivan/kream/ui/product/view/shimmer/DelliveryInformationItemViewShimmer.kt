/*
 * Draws a loading placeholder for one delivery-information row: a 40dp circle on the left, then
 * two empty bars stacked to its right. The bars are 165dp by 16dp and 200dp by 14dp, with a 4dp
 * gap between them. Each shape applies the shimmer modifier and then a palette background, so the
 * animated highlight moves over the filled area.
 */
package com.dorrivan.kream.ui.product.view.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.valentinilk.shimmer.shimmer

@Composable
fun DeliveryInformationItemViewShimmer() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping to CircleShape before the background is drawn makes the 40dp square paint as a
        // round disc; if the clip came after the background, the fill would stay square.
        Spacer(
            modifier = Modifier
                .width(40.dp)
                .height(40.dp)
                .clip(CircleShape)
                .shimmer()
                .background(KreamColors.paletteColor44)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
        ) {
            // Because the text is empty, the bar's size comes only from its width and height, so
            // it stays fixed whatever the font.
            Text(
                text = "",
                modifier = Modifier
                    .width(165.dp)
                    .height(16.dp)
                    .shimmer()
                    .background(KreamColors.paletteColor44)
            )
            Text(
                text = "",
                modifier = Modifier
                    .padding(top = 4.dp)
                    .width(200.dp)
                    .height(14.dp)
                    .shimmer()
                    .background(KreamColors.paletteColor44)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DeliveryInformationItemViewShimmerPreview() {
    DeliveryInformationItemViewShimmer()
}
