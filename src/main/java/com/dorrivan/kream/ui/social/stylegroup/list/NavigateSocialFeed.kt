/*
 * Routes a style-group list intent to exactly one navigation side effect, chosen by the login
 * flag.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<StyleGroupListState, StyleGroupListEvent>.navigateSocialFeed(
    loginRequired: Boolean,
    socialArgs: SocialArgs
) {
    // Login takes precedence; socialArgs is dropped in that branch and never posted.
    if (loginRequired) {
        postSideEffect(
            StyleGroupListEvent.NavigateLoginSignup
        )
    } else {
        postSideEffect(
            StyleGroupListEvent.NavigateSocialFeed(socialArgs)
        )
    }
}
