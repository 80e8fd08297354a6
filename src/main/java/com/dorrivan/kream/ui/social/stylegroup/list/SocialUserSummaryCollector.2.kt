/*
 * Passes a fetched user summary to the UI: on success it posts a FollowerCountChanged side effect
 * with the user and the follower count, through a new intent on the view model.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SocialUserSummaryCollector(
    private val model: StyleGroupFeedListViewModel,
    private val user: SocialUser
) : FlowCollector<Result<SocialUserSummary>> {
    override suspend fun emit(value: Result<SocialUserSummary>) {
        // A failed result is dropped with no event and no error handling.
        if (value.isSuccess) {
            val summary = value.getOrThrow()
            model.intent {
                postSideEffect(StyleGroupListEvent.FollowerCountChanged(user, summary.followerCountValue))
            }
        }
    }

}
