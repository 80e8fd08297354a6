/*
 * Draws a full-width row with a bullet image and an optional styled text item, on a background
 * that falls back to a theme palette color when none is given; a preview renders it with a sample
 * title.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.common.createTitleDisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.textStyle
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView

@Composable
fun GenericDisplayBulletTitleView(item: TextDisplayItem?, color: Color?) {
    // The row wraps its content, so its height comes from the taller of bullet and text, plus 4dp
    // above and below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color ?: KreamColors.paletteColor115)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null content description, accessibility services treat the bullet as decorative.
        Image(
            painter = painterResource(R.drawable.bullet),
            modifier = Modifier.padding(start = 5.dp, top = 3.dp),
            contentDescription = null
        )
        // When item is null, only the bullet is drawn on the background.
        item?.let {
            // The text color is forced to paletteColor3 whatever background is used.
            TextDisplayItemView(
                modifier = Modifier.fillMaxWidth().padding(start = 10.dp),
                item = it.toStableTextDisplayItem(),
                textStyle = textStyle.copy(color = KreamColors.paletteColor3)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GenericDisplayBulletTitleViewPreview() {
    // Passing a color here means the fallback background is not shown.
    GenericDisplayBulletTitleView(item = createTitleDisplayItem("Title"), color = KreamColors.paletteColor67)
}
