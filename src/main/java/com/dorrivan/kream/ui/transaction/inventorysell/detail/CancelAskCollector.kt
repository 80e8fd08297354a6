/*
 * Restarts the detail view model when an emitted cancel result succeeds, and sends a failed result
 * to the shared error handler.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class CancelAskCollector<T> constructor(
    private val viewModel: InventorySellingDetailViewModel
) : FlowCollector<Result<Bulk<*>>> {
    override suspend fun emit(value: Result<Bulk<*>>) {
        if (value.isSuccess) {
            viewModel.start()
        }
        // Only one branch runs per emission, because a failed Result never reports isSuccess.
        value.exceptionOrNull()?.let {
            fromThrowable(it).handleError()
        }
    }
}
