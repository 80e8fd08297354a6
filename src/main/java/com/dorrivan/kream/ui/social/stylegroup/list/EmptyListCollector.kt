/*
 * On each Unit signal, counts the recognised SocialItem kinds in the adapter's current snapshot
 * and reports an empty list to the view model when it finds none.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyListCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: StyleGroupFeedListFragment
) : FlowCollector<Unit> {
    // Tells the view model when the adapter holds no content items at all.
    override suspend fun emit(value: Unit) {
        val items = fragment.adapter.snapshot()
        // Null placeholders and any other item kinds fail every check, so a snapshot holding only
        // those counts as 0.
        val contentCount = items.count {
            it is SocialItem.FeedItem ||
                    it is SocialItem.SocialUserItem ||
                    it is SocialItem.UpdateInfoItem ||
                    it is SocialItem.LoadingItem ||
                    it is SocialItem.EmptyItem
        }
        if (contentCount == 0) {
            fragment.feedListViewModel.onEmptyList(null)
        }
    }
}
