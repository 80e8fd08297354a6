/*
 * Draws a loading skeleton for a product information list: one shimmering title bar over nine
 * placeholder rows. InformationViewShimmer places all ten items in a LazyColumn inside a padded
 * Column. Each row comes from InformationSubItemViewShimmer, whose flag picks a block of two or
 * three bars. Every bar is a fixed-size Text whose modifiers apply shimmer and then the same
 * palette fill.
 */
package com.dorrivan.kream.ui.product.view.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.valentinilk.shimmer.shimmer

@Composable
fun InformationViewShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 9.dp, end = 0.dp, bottom = 10.dp)
    ) {
        LazyColumn(contentPadding = PaddingValues(vertical = 4.dp)) {
            item {
                // Title bar: 16dp tall, stretching across the width left after 16dp of padding on
                // each side.
                Text(
                    "제품 정보",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(16.dp)
                        .fillMaxWidth()
                        .shimmer()
                        .background(KreamColors.paletteColor44)
                )
            }
            // Rows 1, 4 and 8 of the nine pass true, so the skeleton mixes three-bar and two-bar
            // rows.
            item {
                InformationSubItemViewShimmer(true)
            }
            item {
                InformationSubItemViewShimmer(false)
            }
            item {
                InformationSubItemViewShimmer(false)
            }
            item {
                InformationSubItemViewShimmer(true)
            }
            item {
                InformationSubItemViewShimmer(false)
            }
            item {
                InformationSubItemViewShimmer(false)
            }
            item {
                InformationSubItemViewShimmer(false)
            }
            item {
                InformationSubItemViewShimmer(true)
            }
            item {
                InformationSubItemViewShimmer(false)
            }
        }
    }
}

/**
 * The two padding calls add up: 16dp on the left and 8 + 16 = 24dp on the right.
 */
@Composable
fun InformationSubItemViewShimmer(showExtraLine: Boolean = false) {
    Column(
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
            .padding(horizontal = 16.dp)
    ) {
        Text(
            "",
            modifier = Modifier
                .width(60.dp)
                .height(14.dp)
                .shimmer()
                .background(KreamColors.paletteColor44),
        )
        // Padding comes after height, so 2dp of the 16dp becomes a gap above the bar and 14dp is
        // filled, the same height as the first bar.
        Text(
            "", modifier = Modifier
                .width(60.dp)
                .height(16.dp)
                .padding(top = 2.dp)
                .shimmer()
                .background(KreamColors.paletteColor44)
        )
        // The optional third bar uses the same gap, leaving 13 − 2 = 11dp of fill.
        if (showExtraLine) {
            Text(
                "", modifier = Modifier
                    .width(60.dp)
                    .height(13.dp)
                    .padding(top = 2.dp)
                    .shimmer()
                    .background(KreamColors.paletteColor44)
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun InformationViewShimmerPreview() {
    InformationViewShimmer()
}
