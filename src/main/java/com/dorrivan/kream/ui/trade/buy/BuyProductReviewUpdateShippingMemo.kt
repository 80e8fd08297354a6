/*
 * Stores the chosen shipping memo in state; unlike the other updates, it does not re-run the
 * review.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.user.UserShippingMemo
import nn.IntentContext
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun IntentContext<BuyProductReviewState>.updateShippingMemo(memo: UserShippingMemo) {
    reduce {
        state.copy(
            shippingMemo = memo
        )
    }
}
