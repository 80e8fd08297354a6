/*
 * Recomputes the following view model's empty state only when an emitted page number equals its
 * current page; other values are ignored.
 */
package com.dorrivan.kream.ui.social.following

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PageCountCollector(
    private val scope: CoroutineScope,
    private val fragment: FollowingFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == fragment.followingViewModelOf().currentPage) {
            fragment.followingViewModelOf().updateEmptyState()
        }
    }
}
