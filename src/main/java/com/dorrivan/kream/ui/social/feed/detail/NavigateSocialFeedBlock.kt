/*
 * Posts one navigation side effect whose target depends on loginOnly: true sends
 * NavigateLoginSignup and ignores args, false sends NavigateSocialFeed with args.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateSocialFeedBlock(private val loginOnly: Boolean, private val args: SocialArgs) {
    suspend fun SimpleSyntax<FeedDetailState, FeedDetailSideEffect>.invoke() = postSideEffect(
        if(loginOnly) FeedDetailSideEffect.NavigateLoginSignup() else FeedDetailSideEffect.NavigateSocialFeed(args)
    )
}
