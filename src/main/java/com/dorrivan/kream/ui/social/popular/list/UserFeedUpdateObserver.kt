/*
 * Collects non-null user feed updates from the follow repository and passes each one to a
 * UserFeedUpdateCollector built on this view model.
 */
package com.dorrivan.kream.ui.social.popular.list

import kotlinx.coroutines.flow.filterNotNull

internal class UserFeedUpdateObserver(
    private val viewModel: PopularListViewModel
) {

    suspend fun observe() {
        viewModel.followUseCase.repository.userFeedUpdates
            .filterNotNull()
            .collect(UserFeedUpdateCollector(viewModel))
    }

}
