/*
 * Forwards each non-null social user update from postFollowUseCase to onSocialUserUpdated,
 * suspending until the flow ends or is cancelled.
 */
package com.dorrivan.kream.ui.social.follow.tab

import kotlinx.coroutines.flow.filterNotNull

suspend fun FollowingListViewModel.collectFollowEvents() {
    postFollowUseCase.socialUserUpdates().filterNotNull().collect {
        onSocialUserUpdated(it)
    }
}
