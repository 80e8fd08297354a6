/*
 * Draws one full-width horizontal row with a fixed-width title column, then a description, then a
 * smaller accessory text. Each piece is left out when its argument is null, and a null background
 * falls back to a theme palette colour. Unlike the right-aligned variant, nothing takes a weight,
 * so each piece is only as wide as its content.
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
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.common.createTextItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.primaryTextStyle
import com.dorrivan.kream.ui.theme.secondaryTextStyle
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import app.ui.stable.toStableTextDisplayItem

@Composable
fun GenericDisplayTitleLeftAlignedDescriptionAccessoryView(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    accessoryTitle: TextDisplayItem?,
    backgroundColor: Color?,
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(backgroundColor ?: KreamColors.paletteColor115)
        .padding(vertical = 4.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start)
    {
        // The fixed 66dp width makes descriptions start at the same x position in stacked rows,
        // whatever the title length. A null or empty title reserves no column, so the description
        // then starts right after the 16dp row padding plus its own 10dp.
        title?.let {
            // The title is only shown when it has text
            if(it.text?.isNotEmpty() == true){
                TextDisplayItemView(
                    modifier = Modifier.width(66.dp),
                    item = it.toStableTextDisplayItem(),
                    textStyle = primaryTextStyle().copy(color = KreamColors.paletteColor15)
                )
            }
        }
        // With no weight, the description is as wide as its text and the accessory follows it
        // directly; long text can crowd the accessory.
        description?.let {
            TextDisplayItemView(
                modifier = Modifier.padding(start = 10.dp),
                item = it.toStableTextDisplayItem(),
                textStyle = primaryTextStyle().copy(color = KreamColors.paletteColor3)
            )
        }
        // The accessory uses the secondary text style, with only a 2dp gap so it stays close to
        // the description.
        accessoryTitle?.let {
            TextDisplayItemView(
                modifier = Modifier.padding(start = 2.dp),
                item = it.toStableTextDisplayItem(),
                textStyle = secondaryTextStyle().copy(color = KreamColors.paletteColor15)
            )
        }
    }
}

/**
 * Shows all three texts present on a non-default background.
 */
@Composable
@Preview(showBackground = true)
fun GenericDisplayTitleLeftAlignedDescriptionAccessoryViewPreview(){
    GenericDisplayTitleLeftAlignedDescriptionAccessoryView(
        title = createTextItem("Title"),
        description = createTextItem("Description"),
        accessoryTitle = createTextItem("Accessory Title"),
        backgroundColor = KreamColors.paletteColor67
    )
}
