/*
 * Draws a full-width row holding only an optional title, drawn by TextDisplayItemView in the weak
 * text style with a palette color. A null background falls back to a palette color. A preview
 * renders it with sample text.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.common.createTextItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView

@Composable
fun renderWeakTitleOnly(
    title: TextDisplayItem?,
    backgroundColor: Color?
) {

    // Padding is 16dp on the sides and none vertically, so the row's height comes from the title
    // alone.
    Row(
        Modifier
            .fillMaxWidth()
            .background(backgroundColor ?: KreamColors.paletteColor115)
            .padding(16.dp, 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is the receiver here, so toStableTextDisplayItem() converts it. No modifier is
        // passed, so this call sets no width for it.
        title?.apply {
            TextDisplayItemView(
                item = toStableTextDisplayItem(),
                textStyle = KreamTypography.weakTextStyle.copy(
                    color = KreamColors.paletteColor15
                )
            )
        }
    }
}


@Composable
@Preview(showBackground = true)
fun previewWeakTitleOnly() {
    renderWeakTitleOnly(
        createTextItem("Title"),
        KreamColors.paletteColor67
    )
}
