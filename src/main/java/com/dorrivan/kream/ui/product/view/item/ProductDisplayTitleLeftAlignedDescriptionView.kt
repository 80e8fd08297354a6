/*
 * Lays out an optional title and an optional description side by side in a full-width row with
 * 16dp side padding. The title sits in a fixed 48dp column and the description takes the remaining
 * width. The two previews render this with items built by createTextItem.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.ui.common.createTextItem
import com.dorrivan.kream.ui.theme.descriptionStyle
import com.dorrivan.kream.ui.theme.titleStyle
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem

@Composable
fun TitleLeftAlignedDescription(
    title: StableTextDisplayItem? = null,
    description: StableTextDisplayItem? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 3.dp
            ),
        verticalAlignment = Alignment.Top
    ) {
        // The title's width depends only on whether description is null, not on whether its text
        // is empty. A non-null description with empty text still holds the title at 48dp and
        // leaves the rest blank. With a null description, the title spans the row.
        if (title?.textValue.isNullOrEmpty().not()) textDisplayItemView(
            modifier = Modifier
                .then(
                    if (description != null) Modifier.width(48.dp)
                    else Modifier.fillMaxWidth()
                )
                .padding(top = 1.dp),
            stableTextDisplayItem = title!!,
            style = titleStyle,
        )
        else {
            // Keeps the description at the same offset when there is no title
            Box(modifier = Modifier.width(48.dp))
        }
        // The weight(1F) gives the description whatever is left after the 48dp column and its 8dp
        // start gap. For example, a 360dp wide row minus 32dp padding leaves 360 - 32 - 48 - 8 =
        // 272dp.
        if (description?.textValue.isNullOrEmpty().not()) textDisplayItemView(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1F),
            stableTextDisplayItem = description!!,
            style = descriptionStyle
        )
    }
}

@Preview(
    name = "TitleLeftAlignedDescriptionView",
    showBackground = true
)
@Composable
private fun TitleLeftAlignedDescriptionPreview() {
    // Covers the two-column case, where the title is held at 48dp.
    TitleLeftAlignedDescription(
        title = createTextItem("title").toStableTextDisplayItem(),
        description = createTextItem("description").toStableTextDisplayItem()
    )
}

@Preview(
    name = "TitleLeftAlignedDescriptionView",
    showBackground = true
)
@Composable
private fun TitleOnlyPreview() {
    // Covers the null-description case, where the title fills the row.
    TitleLeftAlignedDescription(
        title = createTextItem("title", "#22222280")
            .toStableTextDisplayItem()
    )
}
