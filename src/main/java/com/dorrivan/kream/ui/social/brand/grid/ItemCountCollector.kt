/*
 * Flow collector that checks the fragment's adapter snapshot on each Unit signal and asks the view
 * model to collect paging data when no feed-related item is present.
 */
package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.ui.social.feed.SocialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ItemCountCollector<T : Unit>(
    private val scope: CoroutineScope,
    private val fragment: BrandFeedGridFragment,
) : FlowCollector<T> {

    /**
     * The emitted value carries no data; it only triggers the check.
     */
    override suspend fun emit(value: T) {
        val adapter = fragment.adapter
        val items = adapter.snapshot()
        // Only these five SocialItem types count, so a snapshot holding just other types still
        // triggers a reload.
        val itemCount = items.count {
            it is SocialItem.FeedItem || it is SocialItem.LoadingItem || it is SocialItem.EmptyItem || it is SocialItem.EmptyItem2 || it is SocialItem.CountHeader
        }
        // Reload when the adapter holds none of the feed's own items.
        if (items.isEmpty() || itemCount == 0) {
            fragment.viewModel.pagingDataCollectIfNeeds()
        }
    }
}
