/*
 * Collects the result of denying an ask, and first hides the progress indicator on every emission.
 * On success it posts the returned AskDetail as a DenyAsk side effect; on failure it logs a
 * non-crash exception and then handles the error.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class DenyAskCollector(
    private val container: SimpleSyntax<AskDetailState, SellEvent>
):FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        container.postSideEffect(SellEvent.ChangeProgressVisibility(false))
        if (value.isSuccess){
            container.postSideEffect(SellEvent.DenyAsk(value.getOrNull() as AskDetail))
        }
        // A Result holds either a value or an exception, so exactly one of the two branches runs
        // for each emission.
        value.exceptionOrNull()?.let {
            val error = it.fromThrowable()
            AnalyticsLogger.logException(
                NonCrashLogException(
                    it,
                    error.toString()
                )
            )
            error.handleError()
        }
    }
}
