/*
 * Posts one side effect that asks the screen to share the given feed URL, passed through
 * unchanged.
 */
package com.dorrivan.kream.ui.social.homecard

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun shareFeed(
    context: SimpleSyntax<HomeCardListState, HomeCardEvent>,
    url: String
) {
    context.postSideEffect(HomeCardEvent.ShareFeed(url))
}
