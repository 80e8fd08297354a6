/*
 * Posts a FollowChanged side effect with the user and true. StyleGroupListState is not changed.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FollowUserIntent(
    private val user: SocialUser
) {
    /**
     * Needs the SimpleSyntax receiver that an Orbit intent block provides, so call it from inside
     * viewModel.intent.
     */
    suspend fun invoke(ctx: SimpleSyntax<StyleGroupListState, StyleGroupListEvent>) {
        ctx.postSideEffect(StyleGroupListEvent.FollowChanged(user, true))
    }
}
