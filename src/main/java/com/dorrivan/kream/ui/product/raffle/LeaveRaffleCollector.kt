/*
 * Turns each leave-raffle Result into Orbit side effects: a success posts a joined=false update
 * for raffleId and then a cancel toast, while a failure goes to handleError.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.R
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class LeaveRaffleCollector(
    private val context: SimpleSyntax<ProductRaffleDetailState, ProductRaffleAction>,
    private val raffleId: Int
) : FlowCollector<Result<Response<Unit>>> {
  /**
   * The Response body is Unit, so nothing is read from it, and only whether the Result succeeded
   * decides what is posted.
   */
  override suspend fun emit(value: Result<Response<Unit>>) {

    if (value.isSuccess) {
      // Update participation state
      context.postSideEffect(ProductRaffleAction.UserRaffleJoinUpdated(raffleId = raffleId, joined = false)
)

      // Show toast message
      context.postSideEffect(ProductRaffleAction.ShowToast(R.string.raffleJoinCanceled))
    }

    value.exceptionOrNull()?.let {
      handleError(it.fromThrowable())
    }
  }
}
