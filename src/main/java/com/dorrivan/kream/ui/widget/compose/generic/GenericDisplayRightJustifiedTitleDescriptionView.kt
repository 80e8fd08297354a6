/*
 * Draws a full-width strip with an optional title and an optional description packed against the
 * end edge, both in body style with palette color 18. A null background falls back to
 * paletteColor115. A null item is simply left out, so with both null only the padded, colored
 * strip remains.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
fun GenericDisplayRightJustifiedTitleDescriptionView(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    backgroundColor: Color?
) {
    // The background is applied before the padding so the color also fills the 16dp side margins;
    // Arrangement.End puts the children at the end side, which is the left edge in right-to-left
    // layouts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor ?: KreamColors.paletteColor115)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 4dp end padding is the gap before the description, but it is kept even when the
        // description is null, so a lone title sits 16 + 4 = 20dp from the end edge.
        title?.let {
            TextDisplayItemView(
                modifier = Modifier.padding(end = 4.dp),
                item = it.toStableTextDisplayItem(),
                textStyle = KreamTypography.body.copy(color = KreamColors.paletteColor18)
            )
        }
        // No weight is set here, so the description takes only its natural width and stays flush
        // against the end padding.
        description?.let {
            TextDisplayItemView(
                item = it.toStableTextDisplayItem(),
                textStyle = KreamTypography.body.copy(color = KreamColors.paletteColor18)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GenericDisplayRightJustifiedTitleDescriptionViewPreview() {
    // The preview shows both texts on paletteColor67.
    GenericDisplayRightJustifiedTitleDescriptionView(
        title = createTextItem("Title"),
        description = createTextItem("Description"),
        backgroundColor = KreamColors.paletteColor67
    )
}
