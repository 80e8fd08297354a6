/*
 * Matches only LoadingItem and ignores the list and position arguments.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import loading.LoadingItem

internal val LoadingItemPredicate = { item: Any?, _: List<Any?>, _: Int ->
    item is LoadingItem
}
