package com.dorrivan.kream.ui.social.profile

import android.net.Uri
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.syntax.simple.SimpleContext

// The names under which the profile's separate steps (SocialProfileToggleCollector, SocialProfileToggleSync,
// SocialProfileSummarySync, UpdateLikeErrorHandler, UpdateFollowCollector, UpdateLikeCollector,
// RefreshSocialUserSummaryAndFeedList, UpdateSocialUserSummaryCollector, SocialProfileStartDestination, NavigateSavedTab) read the
// members that the app, the preferences, the use cases and the view model have under other names.

/** Loads the signed-in user again. */
internal fun KreamApp.reloadUser() = refreshUser()

internal val AuthPreference.loggedInFlow: Flow<Boolean> get() = isLoggedInFlow()

/** Tells the screens that the post is gone, as a deletion does. */
internal fun GetSocialPostUseCase.removePost(post: SocialPost) = notifyPostDeleted(post)

/** The summaries loaded for any user. */
internal fun GetSocialUserSummaryUseCase.execute(): Flow<SocialUserSummary?> = observeSummary()

/** An error body's handling under the argument name the collectors give the handler. */
internal fun ErrorBody?.handleError(handler: (ErrorBody?) -> Boolean) = handleError(errorHandler = handler)

/** The refresh's reducer: the profile shows as loading, as the view model's refresh step sets it. */
internal val RefreshSocialUserSummaryAndFeedListReducer = LoadingReducer

/** A failed summary load: the profile's error state, as the view model's summary step sets it. */
internal object UpdateSocialUserSummaryErrorReducer : (SimpleContext<SocialProfileState>) -> SocialProfileState {
    override fun invoke(context: SimpleContext<SocialProfileState>): SocialProfileState =
        context.state.copy(loadState = LoadState.Error)
}

internal fun UriScheme.parse(uri: String): Uri = Uri.parse(uri)
