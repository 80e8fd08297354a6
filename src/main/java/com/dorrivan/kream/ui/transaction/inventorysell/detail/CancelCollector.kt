/*
 * Handles each emitted cancel result inside an Orbit intent. Success restarts the detail view
 * model and shows a completion toast, and failure is posted to the screen as a CancelFailed side
 * effect.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.R
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.util.showToast
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CancelCollector<T> constructor(
    private val viewModel: InventorySellingDetailViewModel,
    private val context: SimpleSyntax<InventorySellingDetailState, DetailEffect>
) : FlowCollector<Result<Bulk<*>>> {
    override suspend fun emit(value: Result<Bulk<*>>) {
        if (value.isSuccess) {
            viewModel.start()
            // The toast is shown only after start returns, and only for a successful result.
            showToast(R.string.cancel_completed)
        }
        // The throwable itself travels in the effect, so the observer of side effects decides how
        // to report it.
        value.exceptionOrNull()?.let {
            context.postSideEffect(DetailEffect.CancelFailed(it))
        }
    }
}
