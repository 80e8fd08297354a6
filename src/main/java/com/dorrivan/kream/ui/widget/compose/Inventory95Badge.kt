/*
 * Renders a rounded badge holding the text of the inventory_95_badge string resource, plus a
 * shimmering placeholder of a similar pill shape for loading states. Both take their colors from
 * KreamColors. The badge's size follows its text and padding, while the placeholder's size is
 * fixed.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.kreamTextStyle
import com.valentinilk.shimmer.shimmer

/**
 * 95 Inventory Badge
 */
@Composable
fun Inventory95Badge(modifier: Modifier = Modifier.Companion, paddingValues: PaddingValues = PaddingValues(start = 4.dp, top = 3.dp, end = 4.dp, bottom = 2.dp)) {
    // Background and border come before padding, so both cover the padded area and the text sits
    // inside it. They share the 14dp shape, so the border follows the fill's corners.
    val boxModifier = modifier
        .background(
            color = KreamColors.getBadgeBackgroundColor(),
            shape = RoundedCornerShape(14.dp)
        )
        .border(
            width = 1.dp,
            color = KreamColors.getBorderColor(),
            shape = RoundedCornerShape(14.dp)
        )
        .padding(paddingValues)

    // The modifier goes on the Text itself, so no wrapping container is laid out, and the style
    // copy changes only the text color.
    Text(
        modifier = boxModifier,
        text = stringResource(R.string.inventory_95_badge),
        style = kreamTextStyle().copy(
            color = KreamColors.getBadgeTextColor()
        ),
    )
}

@Preview(showBackground = true)
@Composable
fun Inventory95BadgePreview() {
    Inventory95Badge()
}

@Composable
fun Inventory95BadgeShimmer(modifier: Modifier = Modifier.Companion) {
    // Caller modifiers come first, so they sit outside the shimmer, and the empty box's size comes
    // only from its fixed 30 by 16 dp width and height.
    Box(
        modifier = modifier
            .shimmer()
            .background(
                color = KreamColors.getShimmerColor(),
                shape = RoundedCornerShape(14.dp)
            )
            .width(30.dp)
            .height(16.dp)
    )
}
