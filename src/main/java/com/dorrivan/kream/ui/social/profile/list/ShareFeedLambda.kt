/*
 * Posts a ShareFeed side effect carrying the given URL from inside an Orbit simple-syntax block.
 */
package com.dorrivan.kream.ui.social.profile.list

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<SocialProfileListState, SocialProfileAction>.shareFeed(shareFeedUrl: String) {
    postSideEffect(SocialProfileAction.ShareFeed(shareFeedUrl))
}
