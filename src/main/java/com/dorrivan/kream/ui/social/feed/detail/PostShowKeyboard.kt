/*
 * Orbit intent helper posting a side effect that tells the screen whether the keyboard should be
 * shown.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<FeedDetailState, FeedDetailEvent>.postShowKeyboard(shown: Boolean) {
    postSideEffect(FeedDetailEvent.ShowKeyboard(shown))
}
