/*
 * Draws a solid full-width band of a given pixel height and color by sizing a Spacer; the pixel
 * height is converted to dp through the current screen density, and a preview shows one sample
 * band.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import androidx.compose.ui.platform.LocalDensity

/**
 * Full-width filled band. height is in pixels, as the padding rows carry it (dpIntToPx); null
 * falls back to 20dp.
 */
@Composable
fun GenericPaddingView(height: Int?, color: Color?) {
    // Converts pixels to dp with the current density, so 40 px on a density-2 screen gives 20dp; a
    // null height skips conversion entirely.
    val h = if (height != null) with(LocalDensity.current) { height.toDp() } else 20.dp
    val c = color ?: KreamColors.Instance.paletteColor115
    // Background comes after the size modifiers, so the color fills the whole sized area.
    Spacer(modifier = Modifier.height(h).fillMaxWidth().background(c))
}

@Preview(showBackground = true)
@Composable
fun GenericPaddingViewPreview() {
    Column(
        modifier = Modifier.padding(0.dp, 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The 20 here is pixels, so on screens denser than 1 it draws thinner than the 20dp
        // fallback.
        GenericPaddingView(height = 20, KreamColors.Instance.paletteColor11)
    }
}
