package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.ui.shop.feed.ShopAdapter

// Reference to the adapter's retry.
internal class BrandStoreFeedRetryAction(private val adapter: ShopAdapter) : () -> Unit {
    /**
     * Uses the adapter given at construction, not any later replacement adapter.
     */
    override fun invoke() = adapter.retry()
}
