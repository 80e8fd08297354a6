/*
 * Stores the chosen address in state, then re-runs the review, whose request carries that address
 * id, even when the address is unchanged.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.user.UserAddress
import nn.IntentContext
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun IntentContext<BuyProductReviewState>.updateShippingAddress(
    viewModel: BuyProductReviewViewModel,
    address: UserAddress
) {
    reduce {
        state.copy(
            address = address
        )
    }
    viewModel.requestReview()
}
