/*
 * Collects non-null summaries from the view model's user-summary flow and forwards each one to a
 * SocialUserSummaryEmitter.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import kotlinx.coroutines.flow.filterNotNull

class SocialUserSummaryCollector (
    private val viewModel: StyleGroupFeedListViewModel
) {
    suspend fun collect() {
        viewModel.socialUserSummaryUseCase.flow().filterNotNull().collect(SocialUserSummaryEmitter(viewModel))
    }
}
