/*
 * Provides three horizontal separators: a 1dp section line, an 8dp thick section band, and a 12dp
 * colored strip holding an inset 1dp line. Each takes an optional color that replaces its palette
 * default, and the preview stacks all three with 10dp gaps.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors

@Composable
fun GenericSectionSeparator(color: Color? = null) {
    HorizontalDivider(
        thickness = 1.dp,
        color = color ?: KreamColors.Instance.paletteColor40
    )
}

@Composable
fun GenericSectionThickSeparator(color: Color? = null) {
    HorizontalDivider(
        thickness = 8.dp,
        color = color ?: KreamColors.Instance.paletteColor45
    )
}

@Composable
fun GenericSeparator(color: Color? = null) {
    // Background precedes padding, so the fill spans the full width while the horizontal padding
    // insets only the inner line; the 12dp height with vertical centering leaves about 5.5dp of
    // fill above and below that line.
    Row(
        modifier = Modifier.fillMaxWidth().height(12.dp)
            .background(color = color ?: KreamColors.Instance.paletteColor115)
            .padding(horizontal = dimensionResource(R.dimen.horizontal_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This line's color is fixed; the color parameter changes only the surrounding strip.
        HorizontalDivider(
            thickness = 1.dp,
            color = KreamColors.Instance.paletteColor40
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SeparatorPreview() {
    Column(
        modifier = Modifier.padding(0.dp, 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        GenericSeparator()
        GenericSectionSeparator()
        GenericSectionThickSeparator()
    }
}
