package com.dorrivan.kream.ui.social.profile.list

import app.action.Action
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.usecase.social.SocialPostUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// The names under which the profile list's separate steps (CollectLoginChanged, LoginChangedCollector,
// CollectSocialPostActions, ReduceIsMyFeedList, SelectUserCollector) read the flows and members the view
// model uses itself.

internal val AuthPreference.loginChangedFlow: Flow<Boolean> get() = isLoggedInFlow()

internal val SocialPostUseCase.actions: StateFlow<Action<SocialPost>?> get() = observePosts()

internal val SocialProfileListState.ownerUserValue: SocialUser? get() = ownerUser

internal fun SocialProfileListViewModel.callRefreshOwnerUserSummary() = refreshOwnerUserSummary()

internal fun SocialProfileListViewModel.callRefreshFollowButtonOnToolbar() = refreshFollowButtonOnToolbar()
