/*
 * Reacts to each bid-save result: a success posts a completion event carrying the bid and then a
 * toast, and a failure is logged as a non-crash exception and sent to the shared error handler.
 */
package com.dorrivan.kream.ui.transaction.sell

import analytics.AnalyticsLogger
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class AddShipmentSaveBidCollector(
    private val context: SimpleSyntax<AddShipmentState, SellUiEvent>
) : FlowCollector<Result<BidDetail>> {
    override suspend fun emit(value: Result<BidDetail>) {
        if (value.isSuccess) {
            // getOrThrow cannot throw here because isSuccess is checked first.
            context.postSideEffect(SellUiEvent.ReturnShipmentCompleted(value.getOrThrow()))
            context.postSideEffect(SellUiEvent.ShowToast(getString(R.string.returnShipmentCompleted)))
        }
        value.exceptionOrNull()?.let {
            // The converted error is used both as the logged message and as the handler's input.
            val fromThrowable = com.dorrivan.kream.util.fromThrowable(it)
            AnalyticsLogger.logException(NonCrashLogException(it, "$fromThrowable"))
            handleError(fromThrowable)
        }

    }
}
