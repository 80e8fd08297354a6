package com.dorrivan.kream.ui.social.follow.tab

import kotlinx.coroutines.flow.t0

suspend fun FollowingListViewModel.collectFollowEvents() {
    // Suspends until the update stream ends, handling each update in order.
    postFollowUseCase.socialUserUpdates().t0().collect {
        onSocialUserUpdated(it)
    }
}
