/*
 * Posts a social feed side effect for tagged products of the socialUser held in state.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.ui.social.SocialArgs
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MyViewModel.navigateTaggedProducts() = intent {
    // With no summary or socialUser loaded, the intent returns early and posts nothing.
    val socialUser = state.socialUserSummary?.socialUser ?: return@intent
    postSideEffect(
        MyNavigation.NavigateSocialFeed(
            SocialArgs.TaggedProducts(
                socialUser
            )
        )
    )
}
