/*
 * Draws a loading placeholder for a title-and-description row as two gray shimmering bars made
 * from empty Text elements, placed side by side and centered vertically; the preview renders it as
 * is.
 */
package com.dorrivan.kream.ui.product.view.shimmer

import androidx.compose.foundation.background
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

@Composable
fun ProductDisplayTitleLeftAlignedDescriptionViewShimmer(){
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
        // Size is set before padding, so the 1 dp top padding falls inside the 48×16 box and the
        // gray fill covers 48×15 dp.
        Text(text = "", modifier = Modifier
            .width(48.dp)
            .height(16.dp)
            .padding(top = 1.dp)
            .shimmer()
            .background(KreamColors.paletteColor44))

        // Padding comes first, so the 8 dp gap lies outside the bar; weight with fill=false caps
        // the width at the space left in the row without forcing the bar to fill it.
        Text(text = "", modifier = Modifier
            .padding(start = 8.dp)
            .weight(1f, false)
            .height(14.dp)
            .shimmer()
            .background(KreamColors.paletteColor44))
    }
}

@Preview(showBackground = true)
@Composable
fun ProductDisplayTitleLeftAlignedDescriptionViewShimmerPreview(){
    ProductDisplayTitleLeftAlignedDescriptionViewShimmer()
}
