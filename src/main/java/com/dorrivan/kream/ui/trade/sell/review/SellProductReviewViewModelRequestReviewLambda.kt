/*
 * Reducer that returns a copy of the current state with isReviewDirty set true and every other
 * field kept.
 */
package com.dorrivan.kream.ui.trade.sell.review

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object SellProductReviewViewModelRequestReviewLambda : (SimpleContext<SellProductReviewState>) -> SellProductReviewState {
    override fun invoke(context: SimpleContext<SellProductReviewState>) = context.state.copy(
        isReviewDirty = true
    )
}
