/*
 * Reacts only to failed follow requests; successful results are ignored. The error goes through
 * the shared handler together with a FollowErrorHandler. If that handler flagged a 404, a
 * user-not-found toast is posted.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class FollowResultCollector(
    private val context: SimpleSyntax<KicksState, KicksNavigation>
): FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        value.onFailure { cause->
            val handled = Ref.BooleanRef()
            fromThrowable(cause).handleError(errorHandler = FollowErrorHandler(handled))
            if(handled.element) {
                context.postSideEffect(KicksNavigation.ShowToast(getString2(R.string.user_not_found)))
            }
        }
    }
}
