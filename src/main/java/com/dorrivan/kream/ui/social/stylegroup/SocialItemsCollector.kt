/*
 * On each Unit signal, counts the items in the fragment's adapter snapshot that are one of the
 * listed SocialItem kinds, and asks the style group view model to refresh when none are found.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SocialItemsCollector (
    private val coroutineScope: CoroutineScope,
    private val fragment: StyleGroupFeedFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val count = fragment.adapter.snapshot().count {
            it is SocialItem.FeedItem || it is SocialItem.SocialUserItem
                    || it is SocialItem.LoadingItem
                    || it is SocialItem.EmptyItem
                    || it is SocialItem.SortingItem
                    || it is SocialItem.UpdateInfoItem
        }
        // Zero covers both an empty snapshot and one holding only other kinds, so either case
        // reloads the feed.
        if(count == 0) {
            fragment.styleGroupFeedViewModel.refresh()
        }
    }
}
