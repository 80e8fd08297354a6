/*
 * Builds the next review state as a copy of the current one, with only selectedPaymentName
 * replaced by the given name.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UpdatePaymentNameReducer(private val paymentName: String) {

    fun invoke(
        context: SimpleContext<BuyExclusiveProductReviewState>
    ): BuyExclusiveProductReviewState {
        return context.state.copy(selectedPaymentName = paymentName)
    }
}
