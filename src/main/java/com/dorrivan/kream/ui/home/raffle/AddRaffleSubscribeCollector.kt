/*
 * Collects raffle subscription results: a success posts a completion toast through the Orbit
 * context passed in at construction, and a failure is sent to error handling instead.
 */
package com.dorrivan.kream.ui.home.raffle

import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.UserProductRaffle
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class AddRaffleSubscribeCollector(
    private val context: SimpleSyntax<RaffleState, RaffleUiEvent>
) : FlowCollector<Result<UserProductRaffle>> {
    override suspend fun emit(value: Result<UserProductRaffle>) {
        value.onSuccess {
            context.postSideEffect(
                RaffleUiEvent.ShowToast(R.string.ProductRaffleSubscriptionComplete)
            )
        }.onFailure {
            // A failure posts no side effect here; the throwable is converted with fromThrowable
            // and then handled by handleError.
            it.fromThrowable().handleError()
        }
    }
}
