/*
 * Pipes getSocialUserSummaryUseCase's flow through t0 into SocialUserSummaryCollector, suspending
 * until the collection ends.
 */
package com.dorrivan.kream.ui.saved.list

import kotlinx.coroutines.flow.t0

suspend fun SavedPostFeedListViewModel.collectSocialUserSummaries() {
    getSocialUserSummaryUseCase.toFlow()
            .t0()
            .collect(SocialUserSummaryCollector(this))
}
