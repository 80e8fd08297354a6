package com.dorrivan.kream.ui.notification.shopping

import items.ShoppingNotificationItem

/**
 * Matches the items that the shopping notification view holder shows.
 */
class NotificationItemPredicate : (ShoppingNotificationItem, List<ShoppingNotificationItem>, Int) -> Boolean {

    override fun invoke(
        item: ShoppingNotificationItem,
        list: List<ShoppingNotificationItem>,
        count: Int
    ): Boolean {
        // Only the item's type decides the match; the list and count arguments are ignored.
        return item is ShoppingNotificationItem.Market
    }
}
