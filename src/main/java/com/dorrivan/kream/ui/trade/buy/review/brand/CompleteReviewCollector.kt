/*
 * Handles the result of a brand-product purchase review. Each emitted Result first hides the
 * progress indicator. A success refreshes the current user and the summary repository, then posts
 * navigation to the completion screen. A failure posts a payment-failed action carrying the error.
 * Either way the view model's review-in-progress flag is cleared last.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.BidDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CompleteReviewCollector(
    private val context: SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>,
    private val viewModel: BuyBrandProductReviewViewModel
) : FlowCollector<Result<BidDetail>> {
    override suspend fun emit(value: Result<BidDetail>) {
        // Progress is hidden before branching, so both outcomes leave the indicator off.
        context.reduce(HideProgressReducer)
        if (value.isSuccess) {
            val detail = value.getOrThrow()
            // Only on success; the detail is taken first because getOrThrow cannot throw inside
            // this branch.
            KreamApp.getInstance().refreshMe()
            // Refresh the summary in the app-wide scope so it outlives this screen
            viewModel.mySummaryRepository.refresh().launchIn(viewModel.appScope)
            context.postSideEffect(BrandReviewAction.NavigateComplete(detail))
        }
        // Only a failed Result has an exception, so at most one of the two side effects is posted.
        val error = value.exceptionOrNull()
        if (error != null) {
            context.postSideEffect(
                BrandReviewAction.PaymentFailed(error)
            )
        }
        // Runs on both outcomes, so a new review can be started after success or failure.
        viewModel.setReviewInProgress(false)
    }
}
