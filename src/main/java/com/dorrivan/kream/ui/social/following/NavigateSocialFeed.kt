/*
 * Posts login/signup navigation when needsLogin is true, dropping the args; otherwise it posts
 * social feed navigation carrying them.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend inline fun SimpleSyntax<Unit, FollowingEvent>.navigateSocialFeed(
    needsLogin: Boolean,
    args: SocialArgs
) = if (needsLogin) {
    postSideEffect(FollowingEvent.NavigateLoginSignup)
} else {
    postSideEffect(FollowingEvent.NavigateSocialFeed(args))
}
