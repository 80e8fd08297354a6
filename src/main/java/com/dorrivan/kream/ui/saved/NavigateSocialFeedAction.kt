/*
 * Passes the given social arguments unchanged inside a social-feed navigation side effect, without
 * reducing the tab state.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SavedTabState, SavedTabEvent>.navigateSocialFeedAction(
    args: SocialArgs,
) {
    postSideEffect(SavedTabEvent.NavigateSocialFeed(args))
}
