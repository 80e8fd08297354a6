/*
 * Draws a one-line, tappable selector box that shows the given text with a dropdown arrow on its
 * right. The caller supplies the text and the tap handler; the view keeps no state, so the caller
 * must pass new text to change what is shown.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.AppTypography
import com.dorrivan.kream.ui.theme.letterSpacingOf
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple

@Composable
fun SizeSelectView(
    holderValue: String,
    onClick: () -> Unit = {}
) {
    // Modifier order matters: the outer padding is a margin outside the border and the tap area.
    // Clip comes before the click modifier so anything drawn after it stays inside the 10dp
    // corners. The 40dp height is the bordered box itself, which leaves 20dp for content after the
    // inner 10dp top and bottom padding.
    Row(
        Modifier
            .padding(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 20.dp
            )
            .height(40.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                shape = RoundedCornerShape(10.dp),
                color = AppColors.paletteColor39
            )
            .clickableRipple(onClick = onClick)
            .background(color = AppColors.paletteColor67)
            .padding(
                start = 10.dp,
                end = 8.dp,
                top = 10.dp,
                bottom = 10.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all width the arrow leaves free, so long text ends in an
        // ellipsis and never pushes the arrow out.
        Text(
            text = holderValue,
            modifier = Modifier.weight(1f),
            style = AppTypography.bodyMedium.copy(
                color = AppColors.paletteColor3,
                letterSpacing = letterSpacingOf(0.33f)
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The 2dp start padding sits inside the 20dp size, so the icon draws in 18dp of width.
        Image(
            painter = painterResource(id = R.drawable.ic_dropdown_arrow),
            contentDescription = null,
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .padding(start = 2.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SizeSelectViewPreview() {
    // The default no-op onClick is used here.
    SizeSelectView("모든 사이즈")
}
