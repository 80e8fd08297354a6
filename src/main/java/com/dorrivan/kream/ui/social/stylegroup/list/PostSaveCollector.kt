/*
 * Collects the view model's post-save flow, skips null values, and passes each remaining value to
 * a PostSaveEmitter.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import kotlinx.coroutines.flow.filterNotNull

class PostSaveCollector(
    private val viewModel: StyleGroupFeedListViewModel
) {
    suspend fun collect() {
        viewModel.postSaveUseCase.flow().filterNotNull().collect(PostSaveEmitter(viewModel))
    }
}
