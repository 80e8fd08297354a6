/*
 * Matches only exclusive notice items and ignores the list and position.
 */
package com.dorrivan.kream.ui.product.viewholder

import b6.ExclusiveItem

internal val ExclusiveNoticeIsForViewType: (item: Any, items: List<Any>, position: Int) -> Boolean =
    { item, _, _ -> item is ExclusiveItem.ExclusiveNoticeItem }
