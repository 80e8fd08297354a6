/*
 * Handles a bulk seller request's result by calling start on the view model on success and by
 * sending the failure to handleError otherwise.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector

class ShippingMemoCollector(
    private val model: InventorySellingDetailViewModel,
) : FlowCollector<Result<Bulk<*>>> {
    override suspend fun emit(value: Result<Bulk<*>>) {
        // Only success is checked; the payload itself is not read.
        value.onSuccess {
            with(model) {
                start()
            }
        }
        value.exceptionOrNull()?.let { handleError(fromThrowable(it)) }
    }
}
