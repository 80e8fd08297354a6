/*
 * Lays out one horizontal row of up to three text items: a fixed 48dp title slot, then a
 * description and an accessory placed after it from the left. Each item is a nullable
 * StableTextDisplayItem drawn through textDisplayItemView. An item counts as absent when it is
 * null or its textValue is empty.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.ui.common.createTextItem
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView

@Composable
fun ProductDisplayTitleLeftAlignedDescriptionAccessoryView(
    title: StableTextDisplayItem? = null,
    description: StableTextDisplayItem? = null,
    accessory: StableTextDisplayItem? = null,
) {


    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 48dp slot is filled in both branches: with no title, an empty Box of the same size
        // holds the place, so a description still starts 48dp plus 8dp from the row's padded edge.
        if (title?.textValue.isNullOrEmpty()) {
            // Placeholder keeps the description aligned when there is no title
            Box(modifier = Modifier.size(48.dp))
        } else {
            // Reaching this branch means textValue is non-empty, which also rules out a null
            // title, so the !! below cannot throw.
            textDisplayItemView(
                modifier = Modifier
                    .size(48.dp)
                    .padding(top = 1.dp),
                item = title!!,
                textStyle = KreamTypography.itemTitleStyle,
            )
        }

        // An empty description is skipped entirely, so the accessory then sits 2dp after the title
        // slot.
        if (!description?.textValue.isNullOrEmpty()) {
            textDisplayItemView(
                modifier = Modifier.padding(start = 8.dp),
                item = description!!,
                textStyle = KreamTypography.itemDescriptionStyle
            )
        }

        if (!accessory?.textValue.isNullOrEmpty()) {
            // The accessory reuses the description text style and sits 2dp after whatever comes
            // before it.
            textDisplayItemView(
                modifier = Modifier.padding(start = 2.dp),
                item = accessory!!, textStyle = KreamTypography.itemDescriptionStyle
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun ProductDisplayTitleLeftAlignedDescriptionAccessoryViewPreview() {
    // Preview fills all three slots and gives the accessory its own color value.
    ProductDisplayTitleLeftAlignedDescriptionAccessoryView(
        title = createTextItem("title").toStableTextDisplayItem(),
        description = createTextItem("description").toStableTextDisplayItem(),
        accessory = createTextItem("accessory", color = "#222222").toStableTextDisplayItem()
    )
}
