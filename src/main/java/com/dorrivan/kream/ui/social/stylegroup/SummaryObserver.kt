/*
 * Passes each non-null summary from observeSummary to a SummaryCollector for this view model.
 */
package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.filterNotNull

suspend fun StyleGroupFeedViewModel.observeSocialUserSummary() {
    getSocialUserSummaryUseCase
        .observeSummary()
        .filterNotNull()
        .collect(SummaryCollector(this))
}
