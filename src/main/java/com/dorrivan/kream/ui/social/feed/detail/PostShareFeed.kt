/*
 * Orbit intent helper that emits a side effect carrying the feed URL for the screen to share.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<FeedDetailState, FeedDetailEvent>.postShareFeed(url: String) {
    postSideEffect(FeedDetailEvent.ShareFeed(url))
}
