/*
 * Relays each user summary to the UI as a follower-count change, posting it from an intent on the
 * view model.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.models.social.SocialUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SummaryFlowCollector(private val viewModel: FollowingViewModel) :
    FlowCollector<SocialUserSummary> {
    override suspend fun emit(value: SocialUserSummary) {
        // Summaries without a user are skipped, so every posted event names the user whose count
        // changed.
        value.socialUserValue?.let {
            viewModel.intent {
                postSideEffect(
                    FollowingEvent.FollowerCountChanged(
                        user = it,
                        followerCount = value.followerCountValue
                    )
                )
            }
        }
    }
}
