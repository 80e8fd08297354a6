package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls updateCursor on the view model when the adapter holds no feed, loading or empty items.
 */
class AdapterItemsCollector(
    private val scope: CoroutineScope,
    private val fragment: HashTagFeedFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val adapter = HashTagFeedFragment.adapterOf(fragment)
        // Other item types in the snapshot are not counted.
        val count = adapter.snapshot().count {
            it is SocialItem.FeedItem ||
                it is SocialItem.LoadingItem ||
                it is SocialItem.EmptyItem
        }
        // updateCursor runs only when none of the three types is present.
        if (count == 0) {
            HashTagFeedFragment.viewModelOf(fragment).updateCursor()
        }
    }
}
