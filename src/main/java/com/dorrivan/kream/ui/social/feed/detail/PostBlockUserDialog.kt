/*
 * Orbit intent helper that posts a side effect asking the screen to show a block-user alert for
 * the given user.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<FeedDetailState, FeedDetailEvent>.postBlockUserDialog(user: SocialUser) {
    postSideEffect(FeedDetailEvent.ShowBlockUserAlertDialog(user))
}
