/*
 * Posts a NavigateKicks side effect that carries the tab parameter and the post, and leaves the
 * state unchanged.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<StyleGroupFeedState, StyleGroupAction>.navigateKicks(
    param: GetSocialTabParam,
    post: SocialPost
) {
    // This has to run inside an Orbit intent, since it extends SimpleSyntax.
    postSideEffect(StyleGroupAction.NavigateKicks(param, post))
}
