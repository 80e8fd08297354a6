/*
 * Turns each ask-detail load result into Orbit state and side effects: a success replaces the
 * state through LoadAskDetailReducer and caches the ask's product, and a failure posts
 * UpdateAskDetailFailed with the exception.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.AskDetail
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateAskDetailCollector(
    private val container: SimpleSyntax<AskDetailState, SellEvent>,
    private val model: SellingDetailViewModel
): FlowCollector<Result<AskDetail>> {
    override suspend fun emit(value: Result<AskDetail>) {
        value.onSuccess { detail ->
            container.reduce(LoadAskDetailReducer(detail))
            // Cache the product of the loaded ask
            SellingDetailViewModel.getCacheProductUseCase(model).execute(detail.productAlias)
        }
        value.exceptionOrNull()?.let { e ->
            container.postSideEffect(SellEvent.UpdateAskDetailFailed(e))
        }
        // Runs after either outcome, so the swipe-refresh indicator is hidden whether the load
        // succeeded or failed.
        container.postSideEffect(SellEvent.ShowSwipeRefresh(false))
    }
}
