/*
 * Reducer used by updatePaymentName that returns a copy of the current state with only
 * selectedPaymentName replaced.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdatePaymentNameReducer(
    private val paymentName: String
) : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {

    override fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        return context.state.copy(selectedPaymentName = paymentName)
    }
}
