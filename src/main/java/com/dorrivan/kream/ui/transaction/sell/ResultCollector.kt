/*
 * Collects ask-detail results from a flow: a success makes the view model run its own ask-detail
 * update, and a failure is converted and passed to the shared error handling.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val model: SellingDetailViewModel
): FlowCollector<Result<AskDetail>> {
    override suspend fun emit(value: Result<AskDetail>) {
        // The emitted detail is not used here.
        value.onSuccess {
            model.updateAskDetail()
        }
        value.exceptionOrNull()?.let { e ->
            e.fromThrowable().handleError()
        }
    }
}
