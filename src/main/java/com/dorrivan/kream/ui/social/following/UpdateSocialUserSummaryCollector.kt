/*
 * Turns a successful user-summary fetch into a FollowerCountChanged side effect that carries the
 * user and the new follower count, and drops failed results without posting any event.
 */
package com.dorrivan.kream.ui.social.following

import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdateSocialUserSummaryCollector<T>(
    val model: FollowingViewModel,
    val user: SocialUser,
    ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<SocialUserSummary>
        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked first.
            val summary = result.getOrThrow()
            // The event is posted through a new model intent, not through a context passed in by
            // the caller.
            model.intent {
                postSideEffect(
                    FollowingEvent.FollowerCountChanged(
                        user,
                        summary.followerCountValue
                    )
                )
            }
        }
    }
}
