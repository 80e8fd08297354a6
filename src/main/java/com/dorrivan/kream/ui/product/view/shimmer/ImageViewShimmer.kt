/*
 * Renders a placeholder block for an image area: a full-width, 360dp-tall spacer with a shimmer
 * effect over a palette fill, plus a preview that shows it on its own.
 */
package com.dorrivan.kream.ui.product.view.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.valentinilk.shimmer.shimmer

@Composable
fun ImageViewShimmer() {
    // shimmer() comes before background() in the modifier chain, so the fill sits inside the
    // shimmer effect.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(360.dp)
            .shimmer()
            .background(KreamColors.paletteColor44)
    )
}

@Composable
@Preview(showBackground = true)
fun ImageViewShimmerViewPreview() {
    ImageViewShimmer()
}
