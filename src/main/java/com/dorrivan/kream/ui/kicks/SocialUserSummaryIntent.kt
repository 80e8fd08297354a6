/*
 * Orbit intent that reduces state with SocialUserFollowReducer for the given user.
 * SocialUserSummaryCollector starts it through model.intent after a successful summary.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.models.social.SocialUser
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class SocialUserSummaryIntent(private val user: SocialUser) :
    suspend (SimpleSyntax<KicksState, KicksNavigation>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<KicksState, KicksNavigation>) {
        p1.reduce(SocialUserFollowReducer(user))
    }
}
