package com.dorrivan.kream.ui.notification.shopping

import items.ShoppingNotificationItem

/**
 * Drops the market item whose id is [excludedId], and every item that is not a market item.
 */
class ItemExclusionFilter(
        private val excludedId: Long
) : suspend (ShoppingNotificationItem) -> Boolean {
    /**
     * Every Market item needs a non-null market; a null one throws NullPointerException.
     */
    override suspend operator fun invoke(item: ShoppingNotificationItem) = when (item) {
        is ShoppingNotificationItem.Market -> item.market!!.id != excludedId
        else -> false
    }
}
