/*
 * Renders one tag as a row: an optional icon image followed by a text label, with optional rounded
 * clipping, background fill and a 1 dp border whose colors come from the StableTagItem's color
 * strings via toColor. TagItemView builds the row modifier step by step before laying out the icon
 * and text, which are centered vertically. The img modifier goes only to the icon.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import app.ui.stable.StableTagItem

import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor as toColor
import com.dorrivan.kream.util.ProductImageScale

@Preview
@Composable
fun PreviewTagItemView() {
    KreamTheme {

    }
}

@Composable
fun TagItemView(
    modifier: Modifier = Modifier,
    img: Modifier = Modifier,
    tag: StableTagItem,
    textStyle: TextStyle,
    padding: PaddingValues = PaddingValues(0.dp),
    cornerRadius: Int = 0,
    maxLines: Int = 1
) {
    // Modifier order matters: clip comes before background so the fill takes the rounded shape,
    // and padding comes last so it sits inside both fill and border.
    var rowModifier = modifier
    // A zero radius skips clipping, so the row keeps square corners.
    if (cornerRadius != 0) {
        rowModifier = rowModifier.clip(RoundedCornerShape(cornerRadius.dp))
    }
    val tagColor = tag.backgroundColor
    // A null or empty color string adds no background.
    if (tagColor?.isNotEmpty() == true) {
        rowModifier = rowModifier.background((tag.backgroundColor ?: "#222222").toColor())
    }
    val tagBorderColor = tag.borderColor
    if (tagBorderColor?.isNotEmpty() == true) {
        // With the default radius of 0 the border is drawn with square corners.
        rowModifier = rowModifier.border(1.dp, (tag.borderColor ?: "#222222").toColor(), RoundedCornerShape(cornerRadius.dp))
    }
    rowModifier = rowModifier.padding(padding)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = rowModifier
    ) {
        val imageUrl = tag.iconUrl
        // The icon and its 1 dp spacer appear only when iconUrl is non-null.
        if (imageUrl != null) {
            KreamAsyncImage(
                imageUrl,
                img,
                ProductImageScale.Small
            )
            Spacer(modifier = Modifier.size(1.dp))
        }
        val textColor = tag.tagColor
        // A null tag text shows an empty label; only the color of textStyle is overridden when
        // tagColor is set.
        Text(
            tag.tag ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = if (textColor == null) {
                textStyle
            } else {
                textStyle.copy(
                    color = textColor.toColor()
                )
            }
        )
    }
}
