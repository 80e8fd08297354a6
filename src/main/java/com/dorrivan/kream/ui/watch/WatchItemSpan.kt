package com.dorrivan.kream.ui.watch

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import watchlist.WatchItem

// Quick filters, specials and headers span the full row; every other item takes a single cell
object WatchItemSpan : Lambda<Int>(2), Function2<WatchItem, Int, Int> {
    /**
     * spanCount is passed through unchanged, so full-width rows follow whatever column count the
     * grid uses.
     */
    override fun invoke(item: WatchItem, spanCount: Int): Int = when (item) {
        is WatchItem.QuickFilters -> spanCount
        is WatchItem.Special -> spanCount
        is WatchItem.Header -> spanCount
        else -> 1
    }
}
