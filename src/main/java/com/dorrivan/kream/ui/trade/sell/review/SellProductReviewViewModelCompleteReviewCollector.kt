/*
 * Handles the result of a sell ask: isReviewDirty is set true, then a success refreshes the user
 * when needed, reloads the summary and posts NavigateComplete with the AskDetail, while a failure
 * posts AskOrSellFailed with the error.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.ui.trade.sell.defaultShippingMemoValue
import com.dorrivan.kream.models.market.AskDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class SellProductReviewViewModelCompleteReviewCollector(
    private val context: SimpleSyntax<SellProductReviewState, SellReviewEffect>,
    private val model: SellProductReviewViewModel
) : FlowCollector<Result<AskDetail>> {
    override suspend fun emit(value: Result<AskDetail>) {
        context.reduce { state.copy(isReviewDirty = true) }

        value.onSuccess {
            // Refresh the user when the chosen shipping memo differs from the saved one
            if (context.state.shippingMemo != KreamApp.instance.user?.defaultShippingMemoValue)
                KreamApp.instance.requestUserRefresh()

            // launchIn returns at once, so emit does not wait for the summary load, which runs in
            // model.appScope.
            model.mySummaryRepository.summaryFlow().launchIn(model.appScope)
            context.postSideEffect(SellReviewEffect.NavigateComplete(it))
        }.onFailure {
            context.postSideEffect(SellReviewEffect.AskOrSellFailed(it))
        }

        // This runs after either branch, so the flag is back to false on success and on failure.
        context.reduce { state.copy(isReviewDirty = false) }
    }
}
