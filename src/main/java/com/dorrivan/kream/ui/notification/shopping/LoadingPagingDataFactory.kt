package com.dorrivan.kream.ui.notification.shopping

import common.ListPagingSource
import items.ShoppingNotificationItem

/**
 * Creates a paging source of twelve loading placeholder items.
 */
object LoadingPagingDataFactory : () -> ListPagingSource<ShoppingNotificationItem> {
    /**
     * 0..11 is inclusive, giving twelve identical Loading entries.
     */
    override fun invoke() = ListPagingSource(
        (0..11).map<Int, ShoppingNotificationItem> { ShoppingNotificationItem.Loading }
    )
}
