/*
 * Turns each incoming user summary into a FollowerCountIntent launched on the view model.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.models.social.SocialUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

class SocialUserSummaryEmitter(
    private val viewModel: StyleGroupFeedListViewModel
) : FlowCollector<SocialUserSummary> {
    override suspend fun emit(value: SocialUserSummary) {
        val user = value.socialUserValue
        // A summary whose socialUserValue is null is dropped without any event, because
        // FollowerCountIntent needs a non-null user.
        if (user != null) viewModel.intent { FollowerCountIntent(user, value).invoke(this) }
    }
}
