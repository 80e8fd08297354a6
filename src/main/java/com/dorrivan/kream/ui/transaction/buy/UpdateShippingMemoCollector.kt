/*
 * Collects results of a shipping memo update, applying a new detail to the state or posting a
 * failure for the screen.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.util.fromThrowable
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Hides the progress, then applies the updated detail or posts the failure.
class UpdateShippingMemoCollector(
    private val syntax: SimpleSyntax<BidDetailState, BuyAction>,
    private val model: BuyingDetailViewModel
) :
    FlowCollector<Result<BidDetail>> {
    override suspend fun emit(value: Result<BidDetail>) {
        syntax.postSideEffect(BuyAction.ChangeProgressVisibility(false))
        // Set to false before handling, so a failure in this emission reports the shouldRefresh
        // value read after this call.
        model.setShouldRefresh(false)
        if (value.isSuccess) {
            // Safe to unwrap because the result was just checked as a success.
            val detail = value.getOrThrow()
            model.updateBidDetailState(syntax, detail)
        }
        // Null for a success, so a failure posts only this error.
        value.exceptionOrNull()?.let { e ->
            syntax.postSideEffect(BuyAction.UpdateBidDetailFailed(fromThrowable(e), model.shouldRefresh))
        }
        // Resets the flag to true after every emission, whether it succeeded or failed.
        model.setShouldRefresh(true)
    }
}
