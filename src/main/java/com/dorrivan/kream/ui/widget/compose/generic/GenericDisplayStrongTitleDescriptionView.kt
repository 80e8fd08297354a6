/*
 * Draws a full-width row with an optional bold title at the start and an optional caption-style
 * description filling the rest of the width, both in palette color 3. A null background falls back
 * to paletteColor115. A null item is skipped.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.common.createTextItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView

@Composable
fun GenericDisplayStrongTitleDescriptionView(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    backgroundColor: Color?
) {
    // The background is set before the padding so the color covers the 16dp horizontal and 4dp
    // vertical margins too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor ?: KreamColors.paletteColor115)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title has no weight, so it is measured at its natural width before the weighted
        // description.
        title?.let {
            TextDisplayItemView(
                item = it.toStableTextDisplayItem(),
                textStyle = KreamTypography.strong.copy(color = KreamColors.paletteColor3)
            )
        }
        // With weight(1f) the description gets all the width left over, and long text wraps inside
        // it. For example, a 360dp row with an 80dp title leaves 360 − 32 − 80 − 10 = 238dp. With
        // no title, the text starts 16 + 10 = 26dp from the start edge.
        description?.let {
            TextDisplayItemView(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(
                        1f
                    ),
                item = it.toStableTextDisplayItem(),
                textStyle = KreamTypography.caption.copy(
                    color = KreamColors.paletteColor3,
                    textAlign = TextAlign.Start
                ),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GenericDisplayStrongTitleDescriptionViewPreview() {
    // The preview renders both texts on paletteColor67.
    GenericDisplayStrongTitleDescriptionView(
        title = createTextItem("Title"),
        description = createTextItem("Description"),
        backgroundColor = KreamColors.paletteColor67
    )
}
