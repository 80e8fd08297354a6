package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.ui.shop.feed.FeedItem

// Forwards the item's keyAlias to the view model.
internal class BrandStoreFeedFilterSelectHandler(private val fragment: BrandStoreFeedFragment) : (FeedItem.FilterItem) -> Unit {
    override fun invoke(item: FeedItem.FilterItem) {
        // Only keyAlias is passed on; other fields of the item are ignored.
        fragment.feedViewModel.navigateProductFilter(item.keyAlias)
    }
}
