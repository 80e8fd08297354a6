/*
 * Reads share data from the current state and posts NavigateShareProfile only when both values
 * exist.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.util.removeAtPrefix
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MyViewModel.navigateShareProfile() = intent {
    val username = state.socialUserSummary?.socialUser?.username.removeAtPrefix
    val shareUrl = state.socialUserSummary?.shareUrlValue

    // If the summary is missing or either value is null, nothing is posted and the call ends
    // silently.
    if (username != null && shareUrl != null)
        postSideEffect(MyNavigation.NavigateShareProfile(username, shareUrl))
}
