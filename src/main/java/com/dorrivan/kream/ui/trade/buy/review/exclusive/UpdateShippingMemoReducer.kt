/*
 * Returns a copy of the current review state with only shippingMemo replaced;
 * UpdateShippingMemoAction passes this to reduce.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import com.dorrivan.kream.models.user.UserShippingMemo
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UpdateShippingMemoReducer(private val memo: UserShippingMemo) {

    fun invoke(
        context: SimpleContext<BuyExclusiveProductReviewState>
    ): BuyExclusiveProductReviewState {
        return context.state.copy(shippingMemo = memo)
    }
}
