/*
 * Decides where a request to open the social feed goes: guests are sent to login or signup
 * instead, and everyone else gets NavigateSocialFeed carrying the arguments.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<FeedCommentListState, FeedDetailEvent>.navigateSocialFeed(isUserGuest: Boolean, socialArgs: SocialArgs) =
    when(isUserGuest){
        true -> navigateLoginSignup()
        false -> postSideEffect(FeedDetailEvent.NavigateSocialFeed(socialArgs))
    }
