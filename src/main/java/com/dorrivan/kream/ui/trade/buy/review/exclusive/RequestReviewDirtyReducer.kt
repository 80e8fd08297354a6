/*
 * Reducer object that copies the current state with isReviewDirty set to true and leaves every
 * other field unchanged.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object RequestReviewDirtyReducer : (SimpleContext<BuyExclusiveProductReviewState>) -> BuyExclusiveProductReviewState {
    override fun invoke(context: SimpleContext<BuyExclusiveProductReviewState>): BuyExclusiveProductReviewState {
        return context.state.copy(isReviewDirty = true)
    }
}
