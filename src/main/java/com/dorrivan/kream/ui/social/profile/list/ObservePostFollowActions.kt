package com.dorrivan.kream.ui.social.profile.list

import kotlinx.coroutines.flow.t0

/**
 * Suspends until the user event stream completes, passing each event to UserActionCollector.
 */
suspend fun SocialProfileListViewModel.observePostFollowActions() =
    postFollowUseCase.userEvents()
        .t0()
        .collect(UserActionCollector(this))
