/*
 * Handles the result of a raffle subscribe request inside an Orbit intent. On success it marks the
 * state subscribed and then shows a confirmation toast. On failure it converts the error and
 * passes it to the shared error handler.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SubscribeUpdateCollector(
    private val intent: SimpleSyntax<ProductRaffleDetailState,
            ProductRaffleAction>
) : FlowCollector<Result<UserProductRaffle>> {

    override suspend fun emit(value: Result<UserProductRaffle>) {
        // Exactly one branch runs, since a Result is either a success or a failure.
        if (value.isSuccess) {
            intent.reduce(SubscribedReducer)
            intent.postSideEffect(ProductRaffleAction.ShowToast((R.string.ProductRaffleSubscriptionComplete)))
        }
        value.onFailure { e ->
            handleError(e.fromThrowable())
        }
    }
}
