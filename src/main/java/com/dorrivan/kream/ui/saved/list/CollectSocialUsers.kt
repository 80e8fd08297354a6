/*
 * Pipes postFollowUseCase's flow through t0 into SocialUserFollowCollector, which reports follow
 * changes.
 */
package com.dorrivan.kream.ui.saved.list

import kotlinx.coroutines.flow.t0

suspend fun SavedPostFeedListViewModel.collectSocialUsers() {
    postFollowUseCase.toFlow()
            .t0()
            .collect(SocialUserFollowCollector(this))
}
