/*
 * Posts exactly one navigation side effect: the login and signup screen, or the social feed opened
 * with the given arguments.
 */
package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<BrandFeedState, BrandFeedEffect>.postNavigateSocialFeed(loginRequired: Boolean, args: SocialArgs) = postSideEffect(
        when (loginRequired) {
            true -> BrandFeedEffect.NavigateLoginSignup
            else -> BrandFeedEffect.NavigateSocialFeed(args)
        }
)
