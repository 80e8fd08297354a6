/*
 * Turns updated comment-count actions into CommentCountChanged side effects and skips null
 * actions; observe suspends until the actions flow completes.
 */
package com.dorrivan.kream.ui.social.following

import app.action.onUpdated
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CommentCountObserver(private val model: FollowingViewModel) {
    suspend fun observe() =
        model.postCommentUseCase.commentCountActions().filterNotNull().collect {
            // Only updated actions emit an event; the pair's first and second values become the
            // event's two arguments, in that order.
            it.onUpdated { dat ->
                model.intent {
                    postSideEffect(
                        FollowingEvent.CommentCountChanged(
                            dat.first,
                            dat.second
                        )
                    )
                }
            }
        }
}
