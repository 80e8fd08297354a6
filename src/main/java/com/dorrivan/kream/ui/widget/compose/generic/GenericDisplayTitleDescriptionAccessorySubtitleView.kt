/*
 * Lays out one row of title, description and accessory title, with an optional subtitle below it.
 * The whole block is a full-width column padded 16dp horizontally and 4dp vertically, over a
 * fallback background when backgroundColor is null. Each non-null item is converted with
 * toStableTextDisplayItem and drawn by TextDisplayItemView. A null item is skipped, and the title
 * is also skipped when its text is null or empty.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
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
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView

@Composable
fun GenericDisplayTitleDescriptionAccessorySubtitleView(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    accessoryTitle: TextDisplayItem?,
    subTitle: TextDisplayItem?,
    backgroundColor: Color?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor ?: KreamColors.paletteColor115)
            .padding(horizontal = 16.dp, vertical = 4.dp)
    ) {
        // Only the description carries a weight. When the description is null, the title and
        // accessory title sit side by side from the start edge instead of being spread apart.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            title?.let {
                // The title is only shown when it has text.
                if (!it.text.isNullOrEmpty()) {
                    TextDisplayItemView(
                        item = it.toStableTextDisplayItem(),
                        textStyle = KreamTypography.titleStyle().copy(
                            color = KreamColors.paletteColor15
                        )
                    )
                }
            }

            // The weight of 1F lets the description take whatever row width the unweighted title
            // and accessory title leave. Its right-aligned text therefore ends next to the
            // accessory title. The 10dp start and 4dp end paddings separate it from its
            // neighbours.
            description?.let {
                TextDisplayItemView(
                    modifier = Modifier
                        .weight(1F)
                        .padding(start = 10.dp, end = 4.dp),
                    item = it.toStableTextDisplayItem(),
                    textStyle = KreamTypography.titleStyle().copy(
                        color = KreamColors.paletteColor3,
                        textAlign = TextAlign.Right
                    )
                )
            }

            accessoryTitle?.let {
                // Unweighted, so the accessory title is measured at its natural width before the
                // description takes the remainder.
                TextDisplayItemView(
                    item = it.toStableTextDisplayItem(),
                    textStyle = KreamTypography.subtitleStyle.copy(
                        color = KreamColors.paletteColor83
                    )
                )
            }
        }

        // Spans the full width with right alignment, so its text lines up with the row's end edge,
        // 1dp below it.
        subTitle?.let {
            TextDisplayItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 1.dp),
                item = it.toStableTextDisplayItem(),
                textStyle = KreamTypography.subtitleStyle.copy(
                    color = KreamColors.paletteColor15,
                    textAlign = TextAlign.Right
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GenericDisplayTitleDescriptionAccessorySubtitleViewPreview() {
    // Fills all four text slots so every part of the row and the subtitle appears in the preview.
    GenericDisplayTitleDescriptionAccessorySubtitleView(
        title = createTextDisplayItem("Title"),
        description = createTextDisplayItem("Description"),
        accessoryTitle = createTextDisplayItem("Accessory Title"),
        subTitle = createTextDisplayItem("Sub Title"),
        backgroundColor = KreamColors.paletteColor67
    )
}
