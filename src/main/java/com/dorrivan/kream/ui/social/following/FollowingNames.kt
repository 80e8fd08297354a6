/*
 * Four one-line extension functions, each returning the flow an auth preference or social use case
 * already exposes, so the following feed's observers read it under another name.
 */
package com.dorrivan.kream.ui.social.following

import app.action.Action
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

// The names under which the following feed's separate observers (AuthPreferenceObserver,
// CommentCountObserver, FollowStateCollector, FollowToggleCollector) read the flows FollowingViewModel's init collects.

internal fun AuthPreference.loginStateChanges(): Flow<Boolean> = isLoggedInFlow()

/**
 * Each element is nullable, so a collector has to handle null before reading the pair; the pair's
 * shape (Int, Long?) matches the parameters of SocialPagingHelper.setCommentCount.
 */
internal fun GetCommentUseCase.commentCountActions(): StateFlow<Action<Pair<Int, Long?>>?> = observeLikeCounts()

/**
 * Unlike the two StateFlows here, a SharedFlow holds no required current value, so a collector may
 * see only actions emitted after it starts.
 */
internal fun SocialPostLikeUseCase.actions(): SharedFlow<Action<Pair<Int, Long?>>?> = observeSocialActionCounts()

/**
 * The pair carries the whole SocialPost rather than an id.
 */
internal fun ToggleSocialPostLikeUseCase.actions(): StateFlow<Action<Pair<SocialPost, Long?>>?> = observePostCounts()
