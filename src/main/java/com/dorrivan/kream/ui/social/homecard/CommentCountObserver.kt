/*
 * Collects comment count updates from the post comment use case and emits each one as a view event
 * through its own intent, suspending the caller while collecting.
 */
package com.dorrivan.kream.ui.social.homecard

import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Forwards comment count changes to the view as side effects.
suspend fun HomeCardListViewModel.observeCommentCounts() {
    // Null emissions are skipped, and collect suspends the caller until the flow completes.
    postCommentUseCase.observe().filterNotNull().collect {
        it.onUpdated { pair ->
            intent {
                // The pair's first and second values are passed to the event in that order.
                postSideEffect(HomeCardEvent.CommentCountChanged(pair.first, pair.second))
            }
        }
    }
}
