/*
 * Replaces the selected payment name only when it differs from the current one, then calls the
 * model's resetPaymentRequested. Passing the same name changes nothing.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdatePaymentNameAction(private val paymentName:String,private val model:BuyProductReviewViewModel) {
    suspend operator fun invoke(container: SimpleSyntax<BuyProductReviewState, ReviewEvent>) {
        if (container.state.selectedPaymentName!=paymentName) {
            container.reduce{UpdatePaymentNameReducer(paymentName).invoke(this)}
            model.resetPaymentRequested()
        }
    }
}
