/*
 * Reacts to each ask-save result: a success posts a completion side effect carrying the ask, and a
 * failure is logged as a non-crash exception and handed to the error handler.
 */
package com.dorrivan.kream.ui.transaction.sell

import analytics.AnalyticsLogger
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class AddShipmentSaveAskCollector(
    private val context: SimpleSyntax<AddShipmentState, SellUiEvent>
) : FlowCollector<Result<AskDetail>> {
    override suspend fun emit(value: Result<AskDetail>) {
        if (value.isSuccess)
            context.postSideEffect(SellUiEvent.SellShipmentCompleted(value.getOrThrow()))
        // A Result holds either a value or an exception, so at most one of these two branches runs
        // for each value.
        value.exceptionOrNull()?.let {
            val fromThrowable = com.dorrivan.kream.util.fromThrowable(it)
            AnalyticsLogger.logException(NonCrashLogException(it, "$fromThrowable"))
            handleError(fromThrowable)
        }

    }
}
