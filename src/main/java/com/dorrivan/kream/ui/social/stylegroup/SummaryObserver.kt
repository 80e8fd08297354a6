package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.t0

/**
 * Suspends for as long as the summary flow keeps emitting.
 */
suspend fun StyleGroupFeedViewModel.observeSocialUserSummary() {
    getSocialUserSummaryUseCase()
        .socialUserSummaryFlow()
        .t0()
        .collect(SummaryCollector(this))
}
