/*
 * Sets the point amount and the use-max-point flag together on a copy of the review state.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateUsePointAndMaxReducer(
    private val usePoint: Double?,
    private val useMaxPointAtBid: Boolean
) : (SimpleContext<BuyProductReviewState>) -> BuyProductReviewState {
    /**
     * A null usePoint is copied through as is.
     */
    override fun invoke(context: SimpleContext<BuyProductReviewState>): BuyProductReviewState {
        return context.state.copy(
            usePoint = usePoint,
            useMaxPointAtBid = useMaxPointAtBid
        )
    }
}
