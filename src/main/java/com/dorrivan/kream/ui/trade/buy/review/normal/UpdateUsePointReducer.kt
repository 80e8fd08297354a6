/*
 * Stores a point amount in a copy of the review state.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateUsePointReducer(
    private val usePoint: Double?
) : (SimpleContext<BuyProductReviewState>) -> BuyProductReviewState {
    override fun invoke(context: SimpleContext<BuyProductReviewState>): BuyProductReviewState {
        // Setting a point amount here always turns useMaxPointAtBid off, unlike
        // UpdateUsePointAndMaxReducer.
        return context.state.copy(
            usePoint = usePoint,
            useMaxPointAtBid = false
        )
    }
}
