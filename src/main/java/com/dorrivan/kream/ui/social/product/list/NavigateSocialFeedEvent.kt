/*
 * Posts exactly one navigation side effect for opening a social feed, or routes to login or signup
 * instead when the caller passes needsLogin as true.
 */
package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<Any, ProductFeedListEvent>.navigateSocialFeedEvent(
    needsLogin: Boolean,
    socialArgs: SocialArgs
) {
    postSideEffect(
        if (needsLogin) {
            ProductFeedListEvent.NavigateLoginSignup
        } else {
            ProductFeedListEvent.NavigateSocialFeed(
                args = socialArgs
            )
        }
    )
}
