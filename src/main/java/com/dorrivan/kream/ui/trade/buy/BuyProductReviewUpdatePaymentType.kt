/*
 * Switches the payment type in state and re-runs the review with it.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.payment.PaymentType
import nn.IntentContext
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun IntentContext<BuyProductReviewState>.updatePaymentType(
    paymentType: PaymentType,
    viewModel: BuyProductReviewViewModel
) {
    // Picking the type already in state does nothing, so no repeat review request is sent.
    if (state.paymentType != paymentType) {
        reduce {
            state.copy(
                paymentType = paymentType
            )
        }
        viewModel.requestReview()
    }
}
