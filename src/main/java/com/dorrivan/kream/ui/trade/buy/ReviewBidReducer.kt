/*
 * Applies a review reply to state: it keeps the bid, ends reviewing, and sets point to the
 * absolute price difference, so -3000 becomes 3000 and null stays null.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.market.ReviewBid
import kotlin.math.abs
import nn.ContainerState

internal class ReviewBidReducer(private val bid: ReviewBid) :
    (ContainerState<BuyProductReviewState>) -> BuyProductReviewState {
    override fun invoke(state: ContainerState<BuyProductReviewState>): BuyProductReviewState = state.state.copy(
        reviewBid = bid,
        point = bid.priceDifference?.let(::abs),
        reviewing = false
    )
}
