/*
 * Posts a ShowKeyboard side effect carrying isShow unchanged, and state stays untouched.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<FeedCommentListState, FeedDetailEvent>.showKeyboard(isShow: Boolean) =
    postSideEffect(FeedDetailEvent.ShowKeyboard(isShow))
