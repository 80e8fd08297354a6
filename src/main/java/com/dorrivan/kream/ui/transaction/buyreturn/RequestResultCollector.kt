/*
 * Receives each result of a return request flow: a successful BidDetail goes to the view model's
 * launchNavigateComplete, and a failure is logged and passed to handleError.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import analytics.AnalyticsLogger
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class RequestResultCollector(private val model : ReturnRequestViewModel) :
    FlowCollector<Result<BidDetail>> {
    override suspend fun emit(value : Result<BidDetail>) {
        // A Result is either success or failure, so only one of these two blocks runs per
        // emission.
        value.getOrNull()?.let { model.launchNavigateComplete(it) }
        value.exceptionOrNull()?.let { throwable ->
            AnalyticsLogger.logException(throwable)
            throwable.fromThrowable().let(::handleError)
        }
    }
}
