/*
 * Handles the result of a follow update. A success posts nothing. A failure goes through
 * fromThrowable and handleError, and when its error code is 404 a toast saying the follow target
 * was not found is posted.
 */
package com.dorrivan.kream.ui.social.hashtag.list

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdateFollowCollector(
    private val scope: SimpleSyntax<HashTagFeedListState, HashTagFeedListAction>,
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        value.exceptionOrNull()?.let { cause ->
            var deletePost = false
            // The handler returns whether the code is 404. The flag carries that outside the
            // lambda, so the toast is posted only after handleError returns.
            cause.fromThrowable().handleError(errorHandler = {
                (it?.code == 404).also { v ->
                    if (v) deletePost = true
                }
            })
            if (deletePost)
                scope.postSideEffect(HashTagFeedListAction.ShowToast(R.string.followTargetNotFound.getString()))
        }
    }
}
