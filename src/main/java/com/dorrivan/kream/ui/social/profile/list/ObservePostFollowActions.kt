/*
 * Suspends while collecting the use case's non-null user events into a UserActionCollector bound
 * to this view model.
 */
package com.dorrivan.kream.ui.social.profile.list

import kotlinx.coroutines.flow.filterNotNull

suspend fun SocialProfileListViewModel.observePostFollowActions() =
    postFollowUseCase.userEvents()
        .filterNotNull()
        .collect(UserActionCollector(this))
