/*
 * Changes the selected payment name and restarts the review request only when the name differs, so
 * picking the current payment again neither reduces state nor starts a new request.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdatePaymentNameAction(
    private val paymentName: String,
    private val viewModel: BuyExclusiveProductReviewViewModel
) {

    suspend operator fun invoke(
        context: SimpleSyntax<BuyExclusiveProductReviewState, BuyReviewEvent>
    ) {
        if (context.state.selectedPaymentName != paymentName) {
            context.reduce(
                reducer = UpdatePaymentNameReducer(paymentName)::invoke
            )
            viewModel.startRequestReview()
        }
    }
}
