/*
 * Returns a copy of the current state with only selectedPaymentName replaced by the given name.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UpdatePaymentNameReducer(private val paymentName:String) {
    operator fun invoke(context:SimpleContext<BuyProductReviewState>):BuyProductReviewState = context.state.copy(selectedPaymentName=paymentName)
}
