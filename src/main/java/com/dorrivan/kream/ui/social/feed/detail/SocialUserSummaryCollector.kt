/*
 * Acts only on failed kotlin Result values. The exception goes to the view model's showError, and
 * the lambda given to it opens an Orbit intent that posts a toast side effect and then a
 * navigate-back event.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.R
import com.dorrivan.kream.util.getString2
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * On a failed result, shows the error and then posts a toast followed by navigating back.
 */
class SocialUserSummaryCollector<T>(private val model: FeedCommentListViewModel) :
    FlowCollector<T> {
    /**
     * The cast throws ClassCastException if any emitted value is not a Result.
     */
    override suspend fun emit(value: T) {
        (value as kotlin.Result<*>).exceptionOrNull()?.let { thr ->
            model.showError(thr) {
                model.intent {
                    postSideEffect(
                        FeedDetailEvent.ShowToast(
                            getString2(
                                R.string.errorMessage
                            )
                        )
                    )
                    postSideEffect(FeedDetailEvent.NavigateBack)
                }
            }
        }
    }
}
