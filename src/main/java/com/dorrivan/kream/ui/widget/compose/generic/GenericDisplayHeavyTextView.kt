/*
 * Renders a full-width, fixed-height banner with an optional title, an optional accessory label
 * and an optional description, each turned into a stable item and drawn by TextDisplayItemView.
 * The Box supplies the background and padding, a Row lays out the title and then the accessory
 * from the start edge, and the description is placed on its own at the Box's end edge. Any null
 * text argument is not drawn.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
fun heavyTextView(title: TextDisplayItem?,description: TextDisplayItem?,
                  accessoryTitle: TextDisplayItem?, background: Color?){
    // Height is fixed at 68dp, so with 8dp vertical padding the content gets 52dp. A null
    // background falls back to paletteColor49.
    Box(modifier = Modifier.fillMaxWidth().height(68.dp)
        .background(color = background ?: KreamColors.Instance.paletteColor49)
        .padding(horizontal = 16.dp, vertical = 8.dp), contentAlignment = Alignment.CenterStart){
        Row(modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            title?.let {
                TextDisplayItemView(item =  it.toStableTextDisplayItem(),textStyle = KreamTypography.titleStyle().copy(color = KreamColors.Instance.paletteColor3))
            }
            // weight(1f) gives the accessory all the row width left after the title. Its centered
            // alignment puts it in the middle of that leftover span, not in the middle of the
            // whole banner.
            accessoryTitle?.let {
                TextDisplayItemView(item =  it.toStableTextDisplayItem(),
                    textStyle = KreamTypography.accessoryStyle.copy(color = KreamColors.Instance.paletteColor83,
                        textAlign = TextAlign.Center),modifier = Modifier.weight(1.0f))
            }
        }
        // Box stacks its children, so the description is drawn after the row and over it, pinned
        // to the end edge. A long accessory text can sit under it.
        description?.let {
            TextDisplayItemView(item =  it.toStableTextDisplayItem(),
                textStyle = KreamTypography.descriptionStyle.copy(color = KreamColors.Instance.paletteColor83), modifier = Modifier.align(Alignment.CenterEnd))
        }
    }

}

@Preview(showBackground = true)
@Composable
fun heavyTextViewPreview(){
    // The preview passes all three texts and an explicit background, so the null cases are not
    // shown here.
    heavyTextView(title = createTextItem("Title"), description = createTextItem("Description"),
        accessoryTitle = createTextItem("Accessory Title"), background = KreamColors.Instance.paletteColor49)
}
