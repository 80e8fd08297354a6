/*
 * Picks the side effect for opening a social feed: if login is required it posts login/signup
 * navigation and ignores the feed arguments, otherwise it navigates to the feed with them.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateSocialFeedBlock(
    private val requiresLogin: Boolean,
    private val args: SocialArgs
) {

    suspend operator fun invoke(
        context: SimpleSyntax<HashTagFeedListState, HashTagFeedListAction>
    ) {
        context.postSideEffect(
            if (requiresLogin) {
                HashTagFeedListAction.NavigateLoginSignup
            } else {
                HashTagFeedListAction.NavigateSocialFeed(args)
            }
        )
    }
}
