/*
 * Turns each join-raffle Result into Orbit side effects: a success posts a joined=true update for
 * raffleId and then a confirmation toast, while a failure goes to handleError instead.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.UserRaffle
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class JoinRaffleCollector(
    private val context: SimpleSyntax<ProductRaffleDetailState, ProductRaffleAction>,
    private val raffleId: Int
) : FlowCollector<Result<UserRaffle>> {
  override suspend fun emit(value: Result<UserRaffle>) {

    if (value.isSuccess) {
      // Update participation state
      context.postSideEffect(ProductRaffleAction.UserRaffleJoinUpdated(raffleId = raffleId, joined = true)
)

      // Show toast message
      context.postSideEffect(ProductRaffleAction.ShowToast(R.string.raffleJoined))
    }

    // A Result holds either a value or an exception, so for any one emission only this branch or
    // the success branch above runs.
    value.exceptionOrNull()?.let {
      handleError(it.fromThrowable())
    }
  }
}
