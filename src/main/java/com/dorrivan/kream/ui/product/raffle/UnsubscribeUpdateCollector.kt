/*
 * Handles the result of a raffle unsubscribe request. Because the response body is Unit, only
 * success or failure matters. On success it clears the subscribed flag in state and shows a
 * cancellation toast; on failure the error goes to the shared error handler.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import retrofit2.Response

internal class UnsubscribeUpdateCollector(
    private val intent: SimpleSyntax<ProductRaffleDetailState,
            ProductRaffleAction>
) : FlowCollector<Result<Response<Unit>>> {

    override suspend fun emit(value: Result<Response<Unit>>) {
        if (value.isSuccess) {
            // The state is reduced before the toast is posted.
            intent.reduce(UnsubscribedReducer)
            intent.postSideEffect(ProductRaffleAction.ShowToast(R.string.ProductRaffleSubscriptionCancelComplete))
        }
        value.onFailure { e ->
            handleError(e.fromThrowable())
        }
    }
}
