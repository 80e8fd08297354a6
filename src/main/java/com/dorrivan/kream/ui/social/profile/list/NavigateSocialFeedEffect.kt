/*
 * Posts exactly one navigation side effect: the login/signup screen when login is required,
 * otherwise the social feed with the given arguments.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend inline fun navigateSocialFeedEffect(
        scope: SimpleSyntax<SocialProfileListState, SocialProfileAction>,
        shouldRequestLogin: Boolean,
        args: SocialArgs
    ) {

        // When login is requested the args are not used.
        if (shouldRequestLogin) {
            scope.postSideEffect(SocialProfileAction.NavigateLoginSignup)
        } else {
            scope.postSideEffect(SocialProfileAction.NavigateSocialFeed(args))
        }
    }
