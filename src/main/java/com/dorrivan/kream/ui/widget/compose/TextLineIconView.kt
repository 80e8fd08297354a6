/*
 * Lays out one icon-led line: a fixed-size icon, a gap of the caller's width, then the text.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A line of text after an icon, [spacerWidth] apart (written from the exhibition's notice, whose lines it bullets). */
@Composable
fun TextLineIconView(text: String, icon: ImageVector, textStyle: TextStyle, spacerWidth: Dp) {
    // Top alignment keeps the icon level with the first line when the text wraps over several
    // lines.
    Row(verticalAlignment = Alignment.Top) {
        // The icon stays 12 dp whatever the text style; its null description leaves it out of
        // accessibility.
        Image(imageVector = icon, contentDescription = null, modifier = Modifier.size(12.dp))
        Spacer(modifier = Modifier.width(spacerWidth))
        Text(text = text, style = textStyle)
    }
}

