/*
 * Returns a copy of the current review state with only address replaced, leaving every other field
 * as it was.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import com.dorrivan.kream.models.user.UserAddress
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UpdateShippingAddressReducer(private val address: UserAddress) {

    fun invoke(
        context: SimpleContext<BuyExclusiveProductReviewState>
    ): BuyExclusiveProductReviewState {
        return context.state.copy(address = address)
    }
}
