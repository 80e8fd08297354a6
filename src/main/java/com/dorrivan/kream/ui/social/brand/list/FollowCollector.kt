/*
 * Collects the results of a follow request inside an Orbit intent. When a failure carries HTTP
 * 404, it posts a toast side effect with the follow-target-not-found message. Successful results
 * post nothing.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FollowCollector<T : Any>(
    private val context: SimpleSyntax<BrandFeedListState, SocialEvent>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val r = value as Result<*>
        val error = r.exceptionOrNull()
        if (error != null) {
            // The error handler is not suspending, so the side effect is posted afterwards
            var notFound = false
            error.fromThrowable().handleError {
                if (it?.code == HttpURLConnection.HTTP_NOT_FOUND) {
                    notFound = true
                    // Returning true marks the 404 as handled by this lambda; a null argument or
                    // any other code returns false.
                    return@handleError true
                }
                return@handleError false
            }
            if (notFound) {
                context.postSideEffect(SocialEvent.ShowToast(getString2(R.string.followTargetNotFound)))
            }
        }
    }
}
