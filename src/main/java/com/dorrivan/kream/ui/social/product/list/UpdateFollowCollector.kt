package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Flow collector for the result of updating the follow status.
 */

class UpdateFollowCollector<T>(
    private val context: SimpleSyntax<Any, FeedItem>
) : FlowCollector<T> {
    /**
     * Each value is cast to Result, so any other type throws here. A successful follow or unfollow
     * posts nothing.
     */
    override suspend fun emit(value: T) {
        // Result -> follow/unfollow
        (value as Result<*>).exceptionOrNull()?.let { e ->
            // Show a toast when the server answers with 404.
            val isNotFound = Ref.BooleanRef()
            e.fromThrowable().handleError(errorHandler = UpdateFollowErrorHandler(isNotFound))

            // The flag is set only by the handler for a 404 body, so other failures show no toast.
            if (isNotFound.element) {
                context.postSideEffect(FeedItem.ShowToast(getString2(R.string.follow_not_found)))
            }
        }

    }
}
