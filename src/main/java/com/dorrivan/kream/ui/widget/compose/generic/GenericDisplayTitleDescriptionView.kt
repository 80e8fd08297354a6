/*
 * Draws one full-width horizontal row. It holds an optional title, then an optional tap button,
 * then an optional description pushed to the right edge. Each piece is left out when its argument
 * is null, and a null background falls back to a theme palette colour. The button's callback is
 * passed straight through to GenericButtonView. Two previews show the row with and without a
 * button.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createTextItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.primaryTextStyle
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import app.ui.stable.toStableTextDisplayItem

@Composable
fun GenericDisplayTitleDescriptionView(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    tapButton: GenericButton?,
    tapButtonAction: ((type: ButtonActionType?, url: String?, params: ImmutableList<ButtonActionParameter>?) -> Unit)? = { _, _, _ -> },
    backgroundColor: Color?
) {
    // background comes before padding in the chain, so the colour also fills the 4dp/16dp padded
    // area.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(backgroundColor ?: KreamColors.paletteColor115)
        .padding(vertical = 4.dp, horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start)
    {
        title?.let {
            TextDisplayItemView(
                item = it.toStableTextDisplayItem(),
                textStyle = primaryTextStyle().copy(color = KreamColors.paletteColor15)
            )
        }
        // The button sits right after the title with a 2dp gap, before the description, so it
        // reads as attached to the title.
        tapButton?.let {
            GenericButtonView(
                Modifier.padding(start = 2.dp),
                tapButton,
                onAction = tapButtonAction ?: { _, _, _ -> }
            )
        }
        // weight(1f) gives the description all width left after the title and button are measured,
        // and TextAlign.End pushes its text to the right edge. This puts title and description at
        // opposite ends even though the row uses Arrangement.Start; without the weight the
        // description would sit right after the title.
        description?.let {
            TextDisplayItemView(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f),
                item = it.toStableTextDisplayItem(),
                textStyle = primaryTextStyle().copy(color = KreamColors.paletteColor3,
                    textAlign = TextAlign.End))
        }
    }
}

@Composable
@Preview(showBackground = true)
fun GenericDisplayTitleDescriptionViewPreview(){
    GenericDisplayTitleDescriptionView(
        title = createTextItem("Title"),
        description = createTextItem("Description"),
        tapButton = null,
        backgroundColor = KreamColors.paletteColor67
    )
}

/**
 * tapButtonAction is not passed, so the default no-op runs when the preview button is tapped.
 */
@Composable
@Preview(showBackground = true)
fun GenericDisplayTitleDescriptionViewWithActionPreview(){
    GenericDisplayTitleDescriptionView(
        title = createTextItem("Title"),
        description = createTextItem("Description"),
        tapButton = createButton("Action"),
        backgroundColor = KreamColors.paletteColor67
    )
}
