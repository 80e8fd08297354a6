/*
 * Collects the result of a request about one user. On success, it posts a FollowerCountChanged
 * side effect through the feed model's intent, carrying the returned follower count.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdateSocialUserSummaryCollector(
    private val model: StyleGroupFeedViewModel,
    private val user: SocialUser
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        // Failures are ignored, so nothing is posted when the request fails.
        if (value.isSuccess) {
            // A successful value must be a SocialUserSummary, or this cast throws.
            val summary = value.getOrNull() as SocialUserSummary
            model.intent {
                postSideEffect(StyleGroupAction.FollowerCountChanged(user, summary.followerCount))
            }
        }
    }
}
