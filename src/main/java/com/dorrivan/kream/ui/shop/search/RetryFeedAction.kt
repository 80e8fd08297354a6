/*
 * Retries the shop feed loader each time it is invoked, and does nothing more.
 */
package com.dorrivan.kream.ui.shop.search

import com.dorrivan.kream.ui.shop.feed.ShopFeedLoader

class RetryFeedAction(private val feed: ShopFeedLoader) : () -> Unit{
    override fun invoke() {
        feed.retry()
    }
}
