/*
 * Chooses one navigation side effect: the login/signup screen when needsLogin is true, otherwise
 * the social feed with args.
 */
package com.dorrivan.kream.ui.social.hashtag

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateSocialFeedIntent(
    private val needsLogin: Boolean,
    private val args: SocialArgs
) {

    suspend operator fun invoke(scope: SimpleSyntax<HashTagFeedState, HashTagFeedAction>) {
        // On the login branch, args is not used.
        val action = if (needsLogin) HashTagFeedAction.NavigateLoginSignup
        else HashTagFeedAction.NavigateSocialFeed(args)
        scope.postSideEffect(action)
    }
}
