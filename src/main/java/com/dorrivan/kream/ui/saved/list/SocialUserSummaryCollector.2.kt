/*
 * Turns a successful user-summary result into a FollowerCountChanged side effect for the given
 * user. A failed result posts nothing.
 */
package com.dorrivan.kream.ui.saved.list

import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SocialUserSummaryCollector<T>(
    private val model: SavedPostFeedListViewModel,
    private val user: SocialUser
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<SocialUserSummary>
        result.onSuccess {
            // The collector holds no container, so it posts the event through a new intent on the
            // view model.
            model.intent {
                postSideEffect(SavedListEvent.FollowerCountChanged(user, it.getFollowerCountValue()))
            }
        }
    }
}
