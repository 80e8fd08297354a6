/*
 * Draws a small filled circle of a given diameter and color, with a preview that centers one such
 * dot inside a fixed square.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors

/**
 * 동그란 원을 그릴 컴포넌트라는데,,
 */
@Composable
fun BulletDot(modifier: Modifier = Modifier, width: Dp, color: Color) {
    // The single size sets both width and height, so the circle-shaped background has a diameter
    // equal to width. The caller's modifier comes first, so any padding it carries lies outside
    // the dot: 4.dp of padding around a 10.dp dot takes 18.dp, but only the inner 10.dp is
    // colored.
    Spacer(
        modifier
            .size(width)
            .background(
                color = color,
                shape = CircleShape
            )
    )
}

@Preview
@Composable
fun BulletPreview() {
    Column(
        modifier = Modifier
            .size(100.dp)
            .background(KreamColors.paletteColor67),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BulletDot(
            modifier = Modifier.padding(4.dp),
            color = KreamColors.paletteColor15,
            width = 10.dp
        )
    }
}
