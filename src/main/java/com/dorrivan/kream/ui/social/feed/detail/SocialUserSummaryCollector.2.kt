/*
 * Reacts to a failed user-summary result collected from a flow by asking the feed detail view
 * model to show an error toast and then navigate back, routed through the model's error handling.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.R
import com.dorrivan.kream.util.getString2
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SocialUserSummaryCollector<T>(
    private val model: FeedDetailViewModel
) : FlowCollector<Result<T>> {

    // Only failures are handled; a successful result is ignored.
    override suspend fun emit(value: Result<T>) {
        value.onFailure {
            model.handleError(it) {
                model.intent {
                    postSideEffect(FeedDetailSideEffect.ShowToast(getString2(R.string.social_user_summary_error)))
                    // Posted after the toast, so the error message is queued before the screen is
                    // left.
                    postSideEffect(FeedDetailSideEffect.NavigateBack)
                }
            }
        }
    }
}
