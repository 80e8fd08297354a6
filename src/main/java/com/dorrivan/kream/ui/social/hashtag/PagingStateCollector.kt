/*
 * Turns each combined load state of the hash tag feed into view updates, hiding swipe refresh on
 * c_2 or a_2 and storing whether the state is b_2.
 */
package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.LoadState
import androidx.paging.CombinedLoadStates
import app.ui.binding.FabListBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the paging load states of the hash tag feed.
 */
class PagingStateCollector(
    private val scope: CoroutineScope,
    private val fragment: HashTagFeedFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.e() is LoadState.c_2 &&
            HashTagFeedFragment.isFeedActiveOf(fragment)
        ) {
            HashTagFeedFragment.viewModelOf(fragment).showSwipeRefresh(false)
            (fragment.binding as FabListBinding).listView.O1(0)
        } else if (value.e() is LoadState.a_2) {
            HashTagFeedFragment.viewModelOf(fragment).showSwipeRefresh(false)
        }
        // Written after the checks above, so the next emission's c_2 branch depends on whether
        // this one was b_2.
        HashTagFeedFragment.setFeedActive(fragment, value.e() is LoadState.b_2)
    }
}
