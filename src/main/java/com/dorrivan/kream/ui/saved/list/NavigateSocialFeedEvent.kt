/*
 * Guests are sent to login or signup and the args are dropped. Signed-in users go to the social
 * feed with those args.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedPostFeedListState, SavedListEvent>.navigateSocialFeedEvent(
    isGuest: Boolean,
    args: SocialArgs,
) {
    if (isGuest) {
        postSideEffect(SavedListEvent.NavigateLoginSignup)
    } else {
        postSideEffect(SavedListEvent.NavigateSocialFeed(args))
    }
}
