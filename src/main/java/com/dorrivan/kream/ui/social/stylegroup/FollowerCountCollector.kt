/*
 * Turns each follower summary into a FollowerCountChanged side effect on the view model, pairing
 * the summary's user with its follower count inside an intent.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.SocialUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FollowerCountCollector(private val viewModel: StyleGroupFeedViewModel) : FlowCollector<SocialUserSummary> {
    override suspend fun emit(value: SocialUserSummary) = handleSummary(value)

    private suspend fun handleSummary(summary: SocialUserSummary) {
        // A summary whose socialUser is null posts nothing and its follower count is dropped,
        // because the side effect needs a user.
        summary.socialUser?.let { user ->
            viewModel.intent {
                postSideEffect(
                    StyleGroupAction.FollowerCountChanged(
                        socialUser = user,
                        followerCount = summary.followerCount
                    )
                )
            }
        }
    }
}
