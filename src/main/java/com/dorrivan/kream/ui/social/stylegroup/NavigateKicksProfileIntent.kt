/*
 * Holds a profile-feed paging parameter and a post so that invoking it inside an Orbit intent
 * emits a NavigateKicksProfile side effect carrying both.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * SideEffect intent for StyleGroup navigation
 */
internal class NavigateKicksProfileIntent(
    val param: ProfileFeedPagingSourceParam,
    val post: SocialPost
) {
    /**
     * Only posts a side effect, and StyleGroupFeedState is left unchanged.
     */
    suspend operator fun invoke(context: SimpleSyntax<StyleGroupFeedState, StyleGroupAction>) =
        context.postSideEffect(StyleGroupAction.NavigateKicksProfile(param, post))
}
