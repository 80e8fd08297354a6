/*
 * Reacts to Result values emitted into it: a success does nothing, while a failure goes through
 * fromThrowable and handleError, and a ShowToast side effect is posted through the Orbit context
 * given at construction only when that error reports code 404.
 */
package com.dorrivan.kream.ui.social.follow.tab

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class UpdateFollowCollector<T>(
    private val context: SimpleSyntax<FollowingListState, FollowingEvent>
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Result<*>).exceptionOrNull()?.let { throwable ->
            // Only a 404 error body leads to the toast below
            var notFound = false
            fromThrowable(throwable).handleError(errorHandler = {
                if (it?.code == 404) {
                    notFound = true
                    true
                } else {
                    false
                }
            })
            if (notFound) {
                context.postSideEffect(FollowingEvent.ShowToast(getString2(R.string.follow_user_not_found)))
            }
        }
    }
}
