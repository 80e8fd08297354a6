/*
 * Stores a newly chosen payment name, then asks the view model to reload the default review.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>.updatePaymentName(
    paymentName: String,
    viewModel: BuyBrandProductReviewViewModel
) {
    // When the name equals the current one, neither the state changes nor the request is sent.
    if (state.selectedPaymentName != paymentName) {
        reduce(UpdatePaymentNameReducer(paymentName = paymentName))
        viewModel.requestReviewDefault()
    }

}
