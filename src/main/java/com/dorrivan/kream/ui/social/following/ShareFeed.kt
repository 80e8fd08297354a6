/*
 * Posts a side effect asking the UI to share the given feed URL.
 */
package com.dorrivan.kream.ui.social.following

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend inline fun SimpleSyntax<Unit, FollowingEvent>.shareFeed(url: String) =
    postSideEffect(FollowingEvent.ShareFeed(url))
