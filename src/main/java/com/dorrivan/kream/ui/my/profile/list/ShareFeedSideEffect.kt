/*
 * Wraps a feed URL in a ShareFeed event and posts it as an Orbit side effect.
 */
package com.dorrivan.kream.ui.my.profile.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Unit, ProfileListEvent>.shareFeedSideEffect(shareFeedUrl: String) {
    postSideEffect(ProfileListEvent.ShareFeed(shareFeedUrl))
}
