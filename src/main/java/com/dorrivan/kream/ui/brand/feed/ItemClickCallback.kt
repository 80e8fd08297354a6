/*
 * Forwards a tapped filter item's key to the view model so it can navigate to the product filter.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.ui.shop.feed.FeedItem

internal class ItemClickCallback(
  private val fragment: BrandFeedFragment,
) : (FeedItem.FilterItem) -> Unit {
  override fun invoke(item: FeedItem.FilterItem) {
    fragment.brandFeedViewModel.navigateProductFilter(item.key)
  }
}
