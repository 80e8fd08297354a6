/*
 * Emits up to three text views, each tagged with a layoutId so an enclosing layout can place it by
 * that id. Null items are skipped. Both center items use centerTextStyle and the right item uses
 * rightTextStyle.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView

@Composable
internal fun RecommendHeaderTitleTextItems(
    centerSecondary: StableTextDisplayItem?,
    centerPrimary: StableTextDisplayItem?,
    right: StableTextDisplayItem?,
    titleWidth: MutableIntState,
    centerTextStyle: TextStyle,
    rightTextStyle: TextStyle,
) {
    // The secondary center text appears only while readTitleWidth returns 0 for titleWidth. Any
    // nonzero width hides it even when the item is present.
    if (centerSecondary != null && readTitleWidth(titleWidth) == 0) {
        textDisplayItemView(
            modifier = Modifier.layoutId("centerSecondary"),
            item = centerSecondary,
            textStyle = centerTextStyle
        )
    }
    if (centerPrimary != null) {
        textDisplayItemView(
            modifier = Modifier.layoutId("centerPrimary"),
            item = centerPrimary,
            textStyle = centerTextStyle
        )
    }
    if (right != null) {
        textDisplayItemView(
            modifier = Modifier.layoutId("right"),
            item = right,
            textStyle = rightTextStyle
        )
    }
}
