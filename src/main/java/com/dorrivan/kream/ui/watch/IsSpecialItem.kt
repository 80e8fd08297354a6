/*
 * Treats a list entry as a special row based only on its type, whatever the list and position are.
 */
package com.dorrivan.kream.ui.watch

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import watchlist.WatchItem

class IsSpecialItem : Lambda<Boolean>(3), Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, pos: Int): Boolean =
        item is WatchItem.Special
}
