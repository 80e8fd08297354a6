/*
 * Renders an optional title and an optional description stacked in a full-width column with 16dp
 * side padding. When backgroundColor is null, the column falls back to a palette color. Each
 * non-null item is converted with toStableTextDisplayItem before going to TextDisplayItemView, and
 * a null item is skipped, so two nulls leave an empty padded strip.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView

@Composable
fun GenericDisplayTightTitleDescriptionView(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    backgroundColor: Color?
) {
    // The background comes before the padding in the modifier chain, so the color also fills the
    // 16dp side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor ?: KreamColors.paletteColor115)
            .padding(horizontal = 16.dp)
    ) {
        title?.let {
            TextDisplayItemView(
                modifier = Modifier.fillMaxWidth(),
                item = it.toStableTextDisplayItem(),
                textStyle = KreamTypography.titleStyle().copy(
                    color = KreamColors.paletteColor3
                )
            )
        }

        // The 2dp top gap belongs to the description, so it still appears above the description
        // when the title is null.
        description?.let {
            TextDisplayItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
                item = it.toStableTextDisplayItem(),
                textStyle = KreamTypography.descriptionStyle.copy(
                    color = KreamColors.paletteColor15
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GenericDisplayTightTitleDescriptionViewPreview() {
    // Passes a non-default background so the preview shows the backgroundColor override rather
    // than the fallback.
    GenericDisplayTightTitleDescriptionView(
        title = createTextDisplayItem("Title"),
        description = createTextDisplayItem("Description"),
        backgroundColor = KreamColors.paletteColor67
    )
}
