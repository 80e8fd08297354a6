/*
 * Collects the result of an ask deletion and hides the progress indicator. It then posts a
 * successful response as a DeleteAsk side effect, or sends a failure to the shared error handler.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class DeleteAskCollector(
    private val container: SimpleSyntax<AskDetailState, SellEvent>
):FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // Runs before either branch, so the indicator clears on success and on failure.
        container.postSideEffect(SellEvent.ChangeProgressVisibility(false))
        if (value.isSuccess){
            container.postSideEffect(SellEvent.DeleteAsk(value.getOrNull() as Response<Unit>))
        }
        value.exceptionOrNull()?.let { it.fromThrowable().handleError() }
    }
}
