/*
 * Turns each raffle-unsubscribe result into UI feedback through the Orbit context: success posts a
 * cancellation toast side effect, and failure goes to the shared error handling.
 */
package com.dorrivan.kream.ui.home.raffle

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class DeleteRaffleSubscribeCollector(
    private val context: SimpleSyntax<RaffleState, RaffleUiEvent>
) : FlowCollector<Result<Response<Unit>>> {
    override suspend fun emit(value: Result<Response<Unit>>) {
        if (value.isSuccess) {
            context.postSideEffect(RaffleUiEvent.ShowToast(R.string.ProductRaffleSubscriptionCancelComplete))
        }
        // Non-null only for a failed Result, so a success never reaches the error handling.
        value.exceptionOrNull()?.run { fromThrowable().handleError() }
    }
}
