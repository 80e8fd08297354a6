/*
 * Reducer used by updateShippingMemo that copies the current state with shippingMemo set to the
 * given memo, keeping every other field.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.models.user.UserShippingMemo
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateShippingMemoReducer(
    private val memo: UserShippingMemo
) : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {

    override fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        return context.state.copy(shippingMemo = memo)
    }
}
