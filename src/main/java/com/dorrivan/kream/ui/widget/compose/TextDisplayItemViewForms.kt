package com.dorrivan.kream.ui.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem

/**
 * Written from its callers (the product detail's rows): TextDisplayItemView under the name and the
 * parameter names they give the item (item, displayItem, stableTextDisplayItem) and its style
 * (style, textStyle, typography).
 */
@Composable
fun textDisplayItemView(
    modifier: Modifier = Modifier,
    item: StableTextDisplayItem? = null,
    displayItem: StableTextDisplayItem? = null,
    stableTextDisplayItem: StableTextDisplayItem? = null,
    style: TextStyle? = null,
    textStyle: TextStyle? = null,
    typography: TextStyle? = null,
) {
    val shown = item ?: displayItem ?: stableTextDisplayItem ?: return
    TextDisplayItemView(modifier = modifier, item = shown, textStyle = style ?: textStyle ?: typography ?: TextStyle.Default)
}
