/*
 * Builds one full-width row from up to three optional texts in fixed colours and text styles. Only
 * the accessory's modifier and colour can change, which is how the action view makes its end text
 * tappable and recolours it.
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
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.primaryTextStyle
import com.dorrivan.kream.ui.theme.secondaryTextStyle
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView

/**
 * Written from its caller (TitleDescriptionAccessoryRowSetupContent): the title at the start, the
 * description and its accessory text at the end of one row; null parts are skipped. A null
 * colorCode falls back to paletteColor115, as the other generic rows do.
 */
@Composable
fun TitleDescriptionAccessory(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    accessory: TextDisplayItem?,
    colorCode: Color?,
    accessoryModifier: Modifier = Modifier.padding(start = 2.dp),
    accessoryColor: Color = KreamColors.paletteColor15,
) {
    // The background comes before the padding, so the colour also fills the 4dp vertical and 16dp
    // horizontal inset.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorCode ?: KreamColors.paletteColor115)
            .padding(vertical = 4.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        title?.let {
            // The title is the only weighted child, so the description and accessory are measured
            // at their own width first and the title takes what is left. That pushes them to the
            // end. With no title, Arrangement.Start places the description at the row's start
            // instead.
            TextDisplayItemView(
                modifier = Modifier.weight(1f),
                item = it.toStableTextDisplayItem(),
                textStyle = primaryTextStyle().copy(color = KreamColors.paletteColor15)
            )
        }
        description?.let {
            TextDisplayItemView(item = it.toStableTextDisplayItem(), textStyle = primaryTextStyle().copy(color = KreamColors.paletteColor3))
        }
        accessory?.let {
            // A caller's accessoryModifier replaces the default 2dp start padding entirely, so a
            // custom modifier must add its own gap, as the action view's 6dp does.
            TextDisplayItemView(
                modifier = accessoryModifier,
                item = it.toStableTextDisplayItem(),
                textStyle = secondaryTextStyle().copy(color = accessoryColor)
            )
        }
    }
}
