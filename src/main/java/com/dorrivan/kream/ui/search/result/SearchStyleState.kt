/*
 * Holds UI state that pairs a paged stream of social items with quick-filter rows and a flag for
 * showing the filter.
 */
package com.dorrivan.kream.ui.search.result

import androidx.paging.PagingData
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.social.feed.SocialItem

data class SearchStyleState(
    val pagingData: PagingData<SocialItem> = PagingData.empty(),
    val quickFilterViewItems: List<FeedItem> = mutableListOf<FeedItem>().apply {
        /**
         * The default rows are placeholders: a loading item, a divider, then six more loading
         * items, eight in all.
         */
        add(FeedItem.LoadingItem)
        add(FeedItem.DividerItem)
        repeat(6) {
            add(FeedItem.LoadingItem)
        }
    },
    val showFilter: Boolean = true
)
