/*
 * Reducer that copies the state with point set to the given value, so a null argument clears any
 * stored point.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateUsePointReducer(
    private val point: Double?
) : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {

    override fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        return context.state.copy(point = point)
    }
}
