/*
 * Three composable spinners share the palette's paletteColor53 tint and differ only in what
 * surrounds them: a full-width 100dp slot, a bare 76dp ring, and a full-height box with an empty
 * click handler, focus and an optional background. Each preview renders one of them with default
 * arguments.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication

@Composable
fun AppendItemProgressIndicator(modifier: Modifier = Modifier) {
    // The 24dp ring sits centered in a fixed 100dp-high, full-width slot, so the slot's size does
    // not depend on the ring's size.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = KreamColors.Instance.paletteColor53,
            strokeWidth = 2.dp
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AppendItemProgressIndicatorPreview() {
    AppendItemProgressIndicator()
}


@Composable
fun CircularProgressIndicatorLarge(modifier: Modifier = Modifier){
    CircularProgressIndicator(
        modifier = modifier.size(76.dp),
        color = KreamColors.Instance.paletteColor53,
        strokeWidth = 6.dp
    )
}

@Composable
fun LoadingProgressIndicator(modifier: Modifier = Modifier, withBackground: Boolean = false) {
    // When withBackground is false, the plain Modifier adds nothing through then, so only the
    // caller's modifier, height fill, click and focus apply.
    val backgroundModifier = if (withBackground) {
        Modifier.background(KreamColors.Instance.paletteColor12)
    } else {
        Modifier
    }

    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickableNonIndication {}
            .focusable()
            .then(backgroundModifier),
        contentAlignment = Alignment.Center,

    ) {
        // No size is given, so this ring uses the Material default size.
        CircularProgressIndicator(
            color = KreamColors.Instance.paletteColor53
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewCircularProgressIndicatorLarge() {
    CircularProgressIndicatorLarge()
}

@Preview(showBackground = true)
@Composable
fun PreviewLoadingProgressIndicator() {
    LoadingProgressIndicator()
}
