/*
 * Gives the brand feed list's collectors short names for what they read. The view model's three
 * use-case properties, the login state flow and four use-case flows are each reached through one
 * extension. The side-effect handler is reached through one more. Each member forwards to exactly
 * one call, so a collector can be pointed at another source by changing only the line here.
 */
package com.dorrivan.kream.ui.social.brand.list

import app.action.Action
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The list's effects under the name SideEffectReference takes them by. */
typealias BrandFeedListSideEffect = SocialEvent

// The names under which the list's separate collectors (BrandFeedListCollectors, CollectFollowUsers,
// CollectPostComments, CollectPostLikes, CollectPostSaves) read the view model's use cases and the flows
// BrandFeedListForms.kt's observers collect.

internal fun AuthPreference.loginStateFlow(): Flow<Boolean> = isLoggedInFlow()

/**
 * An extension getter holds no field, so every access reads postSocialPostUseCase again from the
 * view model.
 */
internal val BrandFeedListViewModel.socialPostUseCase: GetSocialPostUseCase get() = postSocialPostUseCase

internal val BrandFeedListViewModel.postLikeUseCase: ToggleSocialPostLikeUseCase get() = postLikePostUseCase

internal val BrandFeedListViewModel.postSaveUseCase: SocialPostLikeUseCase get() = postSavePostUseCase

/**
 * The flow's value may be null, so collectors must handle a null Action as well as the follow and
 * unfollow kinds.
 */
internal fun SocialUserFollowUseCase.followUserActions(): StateFlow<Action<SocialUser>?> = observeUserFollows()

/**
 * The operator lets a collector write getCommentUseCase() for its count flow. Each pair carries an
 * Int with a count that may be null.
 */
internal operator fun GetCommentUseCase.invoke(): StateFlow<Action<Pair<Int, Long?>>?> = observeLikeCounts()

/**
 * Unlike the other two counts, the pair's first element is the whole SocialPost, not an Int id.
 */
internal operator fun ToggleSocialPostLikeUseCase.invoke(): StateFlow<Action<Pair<SocialPost, Long?>>?> = observePostCounts()

/**
 * Unlike the two operators above, this returns a SharedFlow, so there is no value property to read
 * the latest action from.
 */
internal operator fun SocialPostLikeUseCase.invoke(): SharedFlow<Action<Pair<Int, Long?>>?> = observeSocialActionCounts()

/**
 * Forwards to the companion's handleSideEffectOf with this fragment as its first argument, so a
 * method reference on the instance can be handed to the observer.
 */
internal fun BrandFeedListFragment.handleSideEffect(sideEffect: BrandFeedListSideEffect) =
    BrandFeedListFragment.handleSideEffectOf(this, sideEffect)
