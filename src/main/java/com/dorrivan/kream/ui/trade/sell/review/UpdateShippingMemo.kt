/*
 * Reducer that replaces the shipping memo and leaves every other state field unchanged, including
 * the review ask and the dirty flag.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.models.user.UserShippingMemo
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateShippingMemo(
    private val memo: UserShippingMemo,
) : (SimpleContext<SellProductReviewState>) -> SellProductReviewState {
    override fun invoke(context: SimpleContext<SellProductReviewState>): SellProductReviewState =
        context.state.copy(shippingMemo = memo)
}
