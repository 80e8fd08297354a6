/*
 * Saves the chosen delivery method under the "deliveryMethod" key of the saved state handle, posts
 * a non-rendering loading effect, then re-runs the review.
 */
package com.dorrivan.kream.ui.trade.buy

import nn.IntentContext
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ra.LoadingState

suspend fun IntentContext<BuyProductReviewState>.updateDeliveryMethodValue(
    viewModel: BuyProductReviewViewModel,
    deliveryMethod: String
) {
    postSideEffect(LoadingState(loading = true, render = false))
    viewModel.savedStateHandle["deliveryMethod"] = deliveryMethod
    viewModel.requestReview()
}
