/*
 * Posts a side effect that carries the given user so the screen can show the block-user alert,
 * with no state change.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<FeedCommentListState, FeedDetailEvent>.showBlockUserAlertDialog(socialUser: SocialUser) =
    postSideEffect(FeedDetailEvent.ShowBlockUserAlertDialog(socialUser))
