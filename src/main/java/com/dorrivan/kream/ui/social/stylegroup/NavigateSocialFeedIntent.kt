/*
 * Sends one of two navigation side effects: login/signup when login is needed, otherwise the
 * social feed with the given args.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NavigateSocialFeedIntent(
    val needsLogin: Boolean,
    val args: SocialArgs
) {
    suspend operator fun invoke(context: SimpleSyntax<StyleGroupFeedState, StyleGroupAction>) {
        // When needsLogin is true, args are not used.
        if (needsLogin) {
            context.postSideEffect(StyleGroupAction.NavigateLoginSignup)
        } else {
            context.postSideEffect(StyleGroupAction.NavigateSocialFeed(args))
        }
    }
}
