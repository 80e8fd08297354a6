/*
 * Replaces only the address in a copy of BuyProductReviewState; Orbit's reduce calls invoke with
 * the current state.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.models.user.UserAddress
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * 구매자가 배송지를 변경한 동작 처리기
 */
internal class UpdateShippingAddressReducer(
    private val address: UserAddress?
) : (SimpleContext<BuyProductReviewState>) -> BuyProductReviewState {
    /**
     * A null address is copied in as is, leaving the state with no address.
     */
    override fun invoke(context: SimpleContext<BuyProductReviewState>): BuyProductReviewState =
        context.state.copy(address = address)
}
