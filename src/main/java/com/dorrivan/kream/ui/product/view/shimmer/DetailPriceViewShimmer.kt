/*
 * Draws a loading placeholder for a price block: a full-width row inset 16dp at the sides and 14dp
 * at the top, holding one column of stacked empty bars. The isPurchase flag chooses between three
 * bars and two, so callers get a shorter block when it is true.
 */
package com.dorrivan.kream.ui.product.view.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.valentinilk.shimmer.shimmer

/**
 * With the default isPurchase of false, three placeholder bars are drawn. Passing true leaves only
 * the first two. The row is always inset 16dp (padding, as the 95 inventory's shimmer passes it, changes nothing).
 */
@Composable
fun DetailPriceViewShimmer(isPurchase: Boolean = false, @Suppress("UNUSED_PARAMETER") padding: Boolean = true) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the column all the row width left after the insets, while its bars keep
        // their fixed widths and line up at the start.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = "",
                modifier = Modifier
                    .width(60.dp)
                    .height(16.dp)
                    .shimmer()
                    .background(KreamColors.paletteColor44),
            )
            // The middle bar is the tallest at 24dp. Its padding comes before width and height, so
            // the 5dp gap sits outside the 24dp box and gets neither shimmer nor fill.
            Text(
                text = "",
                modifier = Modifier
                    .padding(top = 5.dp)
                    .width(97.dp)
                    .height(24.dp)
                    .shimmer()
                    .background(KreamColors.paletteColor44)
                ,
            )
            // Leaving out the 125dp third bar when isPurchase is true shortens the column by 21dp
            // (a 5dp gap plus a 16dp bar).
            if (!isPurchase){
                Text(
                    text = "",
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .width(125.dp)
                        .height(16.dp)
                        .shimmer()
                        .background(KreamColors.paletteColor44)
                    ,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DetailPriceViewShimmerPreview() {
    // Passes false explicitly, which is also the default, so the preview shows all three bars.
    DetailPriceViewShimmer(false)
}
