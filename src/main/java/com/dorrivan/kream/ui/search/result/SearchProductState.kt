package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.recommend.ProductRecommendHeader
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.widget.ProductItemRefresher
import search.item.StableSearchKeywordRelatedItem

data class SearchProductState(
    // Loading placeholders until the quick filters arrive
    val quickFilterViewItems: List<FeedItem> = buildList {
        add(FeedItem.LoadingItem)
        add(FeedItem.DividerItem)
        repeat(6) {
            add(
                FeedItem.LoadingItem
            )
        }
    },
    val showFilter: Boolean = true,
    val isProgressVisible: Boolean = false,
    val canScrollBackward: Boolean = false,
    val relatedItem: RelatedItem? = null,
    val searchKeywordRelatedItems: List<StableSearchKeywordRelatedItem>? = null,
    val productItemRefresher: ProductItemRefresher = ProductItemRefresher(-1),
    // The result grid / the filter row has scrolled past its start (SearchProductFragment)
    val isScrolled: Boolean = false,
    val isFilterScrolled: Boolean = false,
    // The grid's header and a custom empty row, as the fragment reads them; nothing sets them yet.
    val header: ProductRecommendHeader? = null,
    val emptyView: ShopAdapterItem.EmptyItem? = null
) {
    // Declared outside the constructor, so it is left out of equals, hashCode, toString and copy;
    // every copy starts with true whatever the source held.
    var loaded: Boolean = true
}
