/*
 * Reports follower-count updates from the summary flow as FollowerCountChanged side effects of the
 * saved-post list view model.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.models.social.SocialUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SocialUserSummaryCollector(private val model: SavedPostFeedListViewModel) : FlowCollector<SocialUserSummary> {
    override suspend fun emit(value: SocialUserSummary) {
        // Summaries whose socialUserValue is null are dropped without posting any event.
        value.socialUserValue?.let { user ->
            model.intent { postSideEffect(SavedListEvent.FollowerCountChanged(user, value.followerCountValue)) }
        }
    }
}
