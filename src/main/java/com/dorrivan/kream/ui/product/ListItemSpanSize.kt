/*
 * A header takes the full spanCount so it fills a grid row on its own; every other item takes one
 * span.
 */
package com.dorrivan.kream.ui.product

import sizeselect.HeaderItem
import sizeselect.ListItem

internal object ListItemSpanSize : (ListItem, Int) -> Int {
    override fun invoke(item: ListItem, spanCount: Int): Int {
        return if (item !is HeaderItem) 1 else spanCount
    }
}
