package com.dorrivan.kream.ui.transaction.inventorysell

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.widget.Toolbar

/*
 * The toolbar's title and subtitle appearances under the short names the stored item's screens call (the retrieval
 * gives theme attributes, the live price styles); an attribute the theme does not set leaves the toolbar's own.
 */

fun Toolbar.Q(context: Context, res: Int) {
    appearanceOf(context, res)?.let { setTitleTextAppearance(context, it) }
}

fun Toolbar.O(context: Context, res: Int) {
    appearanceOf(context, res)?.let { setSubtitleTextAppearance(context, it) }
}

private fun appearanceOf(context: Context, res: Int): Int? {
    if (context.resources.getResourceTypeName(res) == "style") return res
    val value = TypedValue()
    return if (context.theme.resolveAttribute(res, value, true) && value.resourceId != 0) value.resourceId else null
}
