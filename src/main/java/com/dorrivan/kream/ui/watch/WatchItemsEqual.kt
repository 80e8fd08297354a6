/*
 * Compares two watch list items with ==, so whether they count as equal follows each item type's
 * equals.
 */
package com.dorrivan.kream.ui.watch

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import watchlist.WatchItem

object WatchItemsEqual : Lambda<Boolean>(2), Function2<WatchItem, WatchItem, Boolean> {
    override fun invoke(oldItem: WatchItem, newItem: WatchItem): Boolean {
        return oldItem == newItem
    }
}
