/*
 * Collects the view model's post-follow flow, drops null emissions, and hands each action to a
 * PostFollowEmitter.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import kotlinx.coroutines.flow.filterNotNull

class PostFollowCollector(
    private val viewModel: StyleGroupFeedListViewModel
) {
    /**
     * Suspends for as long as the flow keeps emitting.
     */
    suspend fun collect() {
        viewModel.postFollowUseCase.flow().filterNotNull().collect(PostFollowEmitter(viewModel))
    }
}
