/*
 * Consumes review results. On success it stores a transaction key from the product id, reduces the
 * state through handleBidReview and then hands the review to the view model. On failure it only
 * posts a review-failed event with the error.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import com.dorrivan.kream.models.market.ReviewBid
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class RequestReviewCollector(
    private val model: BuyExclusiveProductReviewViewModel,
    private val context: SimpleSyntax<BuyExclusiveProductReviewState, BuyReviewEvent>
) : FlowCollector<Result<ReviewBid>> {
    override suspend fun emit(value: Result<ReviewBid>) {
        value.onSuccess {
            model.storeTransactionKey(it.productId)
            // handleBidReview runs inside the reducer, so it builds the new state from the review,
            // the model and the current state.
            context.reduce {
                handleBidReview(
                    reviewBid = it,
                    model = model
                )
            }
            model.handleReviewBid(
                reviewBid = it
            )
        }.onFailure {
            context.postSideEffect(
                BuyReviewEvent.ReviewFailed(
                    e = it
                )
            )
        }
    }
}
