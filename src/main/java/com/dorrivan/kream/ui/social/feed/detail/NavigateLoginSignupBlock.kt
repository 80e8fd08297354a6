/*
 * Posts a new NavigateLoginSignup side effect each time invoke runs, with no arguments and no
 * state change.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateLoginSignupBlock {
    suspend fun SimpleSyntax<FeedDetailState, FeedDetailSideEffect>.invoke() = postSideEffect(FeedDetailSideEffect.NavigateLoginSignup())
}
