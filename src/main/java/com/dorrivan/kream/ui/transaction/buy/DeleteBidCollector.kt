/*
 * Collects the result of a bid deletion and turns it into side effects on the given Orbit context.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class DeleteBidCollector(private val context: SimpleSyntax<BidDetailState, BuyAction>) :
    FlowCollector<Result<Response<*>>> {
    override suspend fun emit(value: Result<Response<*>>) {
        // Hides the progress indicator first, whether the request succeeded or failed.
        context.postSideEffect(BuyAction.ChangeProgressVisibility(false))
        if (value.isSuccess) {
            context.postSideEffect(BuyAction.DeleteBid)
        }
        // Only a failure reaches handleError, because exceptionOrNull is null on success.
        value.exceptionOrNull()?.run(Throwable::fromThrowable)?.handleError()
    }

}
