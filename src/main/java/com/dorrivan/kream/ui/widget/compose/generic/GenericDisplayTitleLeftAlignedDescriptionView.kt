/*
 * Draws a full-width row with an optional title on the left and an optional description filling
 * the rest. Each text is drawn by TextDisplayItemView in the base text style with its own palette
 * color. Whether a description is present decides the title's width. A null background falls back
 * to a palette color.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.common.createTextItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView

@Composable
fun renderTitleLeftAlignedDescription(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    backgroundColor: Color?
) {

    // Padding is 16dp on the sides and 4dp top and bottom. Children start at the left and are
    // centered vertically.
    Row(
        Modifier
            .fillMaxWidth()
            .background(backgroundColor ?: KreamColors.paletteColor115)
            .padding(16.dp, 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // apply makes the title the receiver, so toStableTextDisplayItem() below converts the
        // title. A null title skips this child.
        title?.apply {
            TextDisplayItemView(
                modifier = description?.run {
                    // With a description, the title is fixed at 66dp. Without one,
                    // description?.run yields null and the title takes the full width.
                    Modifier.width(66.dp)
                } ?: Modifier.fillMaxWidth(),
                item = toStableTextDisplayItem(),
                textStyle = KreamTypography.textStyle.copy(
                    color = KreamColors.paletteColor15
                )
            )
        }
        // weight(1f) gives the description all width left after the title and the 10dp gap.
        description?.apply {
            TextDisplayItemView(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                item = toStableTextDisplayItem(),
                textStyle = KreamTypography.textStyle.copy(
                    color = KreamColors.paletteColor3
                )
            )
        }
    }
}


@Composable
@Preview(showBackground = true)
fun previewTitleLeftAlignedDescription() {
    renderTitleLeftAlignedDescription(
        createTextItem("Title"),
        createTextItem("Description"),
        KreamColors.paletteColor67
    )
}

/**
 * Covers the null-description branch, where the title fills the row.
 */
@Composable
@Preview(showBackground = true)
fun previewTitleLeftAlignedTitleOnly() {
    renderTitleLeftAlignedDescription(
        createTextItem("Title"),
        null,
        KreamColors.paletteColor67
    )
}
