/*
 * Reducer that replaces the shipping address; it does not mark the review dirty or request a new
 * review ask.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.models.user.UserAddress
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateShippingAddress(
    private val address: UserAddress,
) : (SimpleContext<SellProductReviewState>) -> SellProductReviewState {
    override fun invoke(context: SimpleContext<SellProductReviewState>): SellProductReviewState =
        context.state.copy(address = address)
}
