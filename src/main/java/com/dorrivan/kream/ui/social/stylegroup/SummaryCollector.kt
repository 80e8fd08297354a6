package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.SocialUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Written from its one caller (observeSocialUserSummary): each summary the repository publishes
 * reaches the screen as its user's follower count, as UpdateSocialUserSummaryCollector posts it.
 * A summary without a user posts nothing.
 */
class SummaryCollector(private val viewModel: StyleGroupFeedViewModel) : FlowCollector<SocialUserSummary> {
    override suspend fun emit(value: SocialUserSummary) {
        val user = value.socialUser ?: return
        viewModel.intent {
            postSideEffect(StyleGroupAction.FollowerCountChanged(user, value.followerCount))
        }
    }
}
