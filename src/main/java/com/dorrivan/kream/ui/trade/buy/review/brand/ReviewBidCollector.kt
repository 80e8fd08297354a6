/*
 * Applies each review result from the use case: progress is hidden first, a success updates the
 * view model and state, and a failure is posted as ReviewFailed.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.models.market.ReviewBid
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class ReviewBidCollector(
    private val context: SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>,
    private val viewModel: BuyBrandProductReviewViewModel
) : FlowCollector<Result<ReviewBid>> {
    override suspend fun emit(value: Result<ReviewBid>) {
        context.reduce(HideProgressReducer)

        if (value.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked.
            val bid = value.getOrThrow()
            // Key and coupon are stored before the state reduce and onReviewBidUpdated run.
            viewModel.updateTransactionKey(bid.transactionKey)
            viewModel.setCouponId(bid.couponId)
            context.reduce(HandleBidReviewReducer(bid, viewModel))
            viewModel.onReviewBidUpdated(bid)
        }

        val exception = value.exceptionOrNull()
        if (exception != null) {
            context.postSideEffect(BrandReviewAction.ReviewFailed(exception))
        }
    }
}
