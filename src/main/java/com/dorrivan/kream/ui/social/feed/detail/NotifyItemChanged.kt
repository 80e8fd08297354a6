/*
 * Posts NotifyItemChanged for one list position with the second flag always false, leaving state
 * untouched.
 */
package com.dorrivan.kream.ui.social.feed.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<FeedCommentListState, FeedDetailEvent>.notifyItemChanged(position: Int) =
    postSideEffect(FeedDetailEvent.NotifyItemChanged(position, false))
