/*
 * Posts a FollowerCountChanged side effect that pairs the user with the count read from the
 * summary. The list state is not changed.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FollowerCountIntent(
    private val user: SocialUser,
    private val summary: SocialUserSummary
) {
    suspend fun invoke(ctx: SimpleSyntax<StyleGroupListState, StyleGroupListEvent>) {
        // The count is passed on exactly as summary.followerCountValue holds it, with no check or
        // adjustment here.
        ctx.postSideEffect(StyleGroupListEvent.FollowerCountChanged(user, summary.followerCountValue))
    }
}
