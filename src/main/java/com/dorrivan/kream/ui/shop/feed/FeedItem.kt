/*
 * Defines a closed set of feed row types, so a when over FeedItem must handle each one.
 */
package com.dorrivan.kream.ui.shop.feed

import androidx.annotation.StringRes

sealed interface FeedItem {
    data object ResetItem : FeedItem
    data object LoadingItem : FeedItem
    data class ImmediateDeliveryItem(val selected: Boolean) : FeedItem {
        val deliveryTag = "quick_delivery"
    }

    data class DirectFilterItem(val key:String, val value:String, @StringRes val nameResId:Int, val selected:Boolean) : FeedItem

    data class FilterItem(
        val key: String?,
        val name: String?,
        val count: Int
    ) : FeedItem {
        /**
         * Derived rather than passed in: count 3 gives true, while 0 or below gives false.
         */
        val selected = count > 0
    }

    data object DividerItem : FeedItem
}
