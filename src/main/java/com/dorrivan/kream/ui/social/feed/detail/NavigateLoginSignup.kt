/*
 * Posts the NavigateLoginSignup side effect without touching state, and navigateSocialFeed reuses
 * it for guests.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<FeedCommentListState, FeedDetailEvent>.navigateLoginSignup() =
    postSideEffect(FeedDetailEvent.NavigateLoginSignup)
