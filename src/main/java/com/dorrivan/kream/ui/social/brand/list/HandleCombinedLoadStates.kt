/*
 * Reacts to paging load-state changes. On the c_2 variant of e() it clears the swipe-refresh
 * indicator and the grid view model's refreshing flag. It then either scrolls the list or jumps to
 * a pending target post. On the a_2 variant it only clears those refreshing flags. The pending
 * post id lives in listViewModel.targetPostId, where -1 means none.
 */
package com.dorrivan.kream.ui.social.brand.list

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.scrollWithDecreasingSpeed

internal suspend fun BrandFeedListFragment.handleCombinedLoadStates(
    it: CombinedLoadStates
) {
    if (it.e() is LoadState.c_2) {
        // hasNoItems is read before setRefreshing(false) runs, so it holds the value from before
        // this update.
        val hasNoItems = binding.swipeRefreshLayout.q()
        binding.swipeRefreshLayout.setRefreshing(false)
        gridViewModel.setRefreshing(false)
        if (hasNoItems) {
            binding.recyclerView.scrollWithDecreasingSpeed()
        } else {
            // -1 means there is no post to scroll to
            val requestedScrollPosition = listViewModel.targetPostId.takeIf { pos -> pos != -1 }
            requestedScrollPosition?.let { postId ->
                val items = adapter.snapshot()
                // Only feed items whose post id matches count. If none matches, targetPostId stays
                // set, so a later load-state update can try again.
                val item = items.find { i -> i is SocialItem.FeedItem && i.post?.id == postId }
                // For example, a match at snapshot index 7 gives pos 7 and resets targetPostId to
                // -1.
                item?.let { found -> items.indexOf(found) }?.takeIf { position -> position != -1 }?.let { pos ->
                    listViewModel.targetPostId = -1
                    (binding.recyclerView.layoutManager?.takeIf {
                            layoutManager ->
                        layoutManager.a() > pos
                    } as LinearLayoutManager?)?.h3(pos, 0)
                }
            }
        }
    } else if (it.e() is LoadState.a_2) {
        binding.swipeRefreshLayout.setRefreshing(false)
        gridViewModel.setRefreshing(false)
    }
}
