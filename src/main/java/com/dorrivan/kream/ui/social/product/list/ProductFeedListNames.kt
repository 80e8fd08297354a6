package com.dorrivan.kream.ui.social.product.list

import app.action.Action
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// The names under which the list's separate observers and collectors (ObserveComments, ObserveLoading,
// ObservePostUsers, ObservePosts, UpdateFollowCollector, UpdateSavedPostCollector) read the flows the view
// model's init collects and its events.

/** The list's events under the name the result collectors take them by. */
typealias FeedItem = ProductFeedListEvent

internal val GetCommentUseCase.actions: StateFlow<Action<Pair<Int, Long?>>?> get() = observeLikeCounts()

internal fun AuthPreference.loginStatus(): Flow<Boolean> = isLoggedInFlow()

internal fun SocialUserFollowUseCase.followActions(): StateFlow<Action<SocialUser>?> = observeUserFollows()

internal val ProductFeedListViewModel.socialPostUseCase: GetSocialPostUseCase get() = postSocialPostUseCase

internal fun GetSocialPostUseCase.postUpdates() = postActions()
