/*
 * Reducer passed to Orbit's reduce that copies the current state and swaps in the given address,
 * leaving every other field as it was.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.models.user.UserAddress
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateShippingAddressReducer(
    private val address: UserAddress
) : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {

    override fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        return context.state.copy(address = address)
    }
}
