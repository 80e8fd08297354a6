/*
 * Picks one navigation side effect for a social feed request: login/signup when login is required,
 * otherwise the social feed with the given arguments.
 */
package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun navigateSocialFeed(
    context: SimpleSyntax<HomeCardListState, HomeCardEvent>,
    loginRequired: Boolean,
    args: SocialArgs
) {
    val event = if (loginRequired) {
        HomeCardEvent.NavigateLoginSignup
    } else {
        HomeCardEvent.NavigateSocialFeed(args)
    }
    context.postSideEffect(event)
}
