/*
 * Posts a side effect with the model's initial tab and current social user, which may still be
 * null, so the screen can choose where it starts.
 */
package com.dorrivan.kream.ui.social.profile

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SocialProfileState, SocialProfileIntent>.startDestination(model: SocialProfileViewModel) {
    postSideEffect(
        SocialProfileIntent.StartDestinationChanged(
            destination = model.initialTab,
            newSocialUser = model.socialUser
        )
    )
}
