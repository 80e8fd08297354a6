/*
 * Clears the reviewed bid and the reviewing flag, leaving every other state field as it was.
 */
package com.dorrivan.kream.ui.trade.buy

import nn.ContainerState

internal object ReviewDoneReducer : (ContainerState<BuyProductReviewState>) -> BuyProductReviewState {
    override fun invoke(state: ContainerState<BuyProductReviewState>): BuyProductReviewState =
        state.state.copy(reviewBid = null, reviewing = false)
}
