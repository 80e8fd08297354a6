/*
 * Always reduces the review state with the given shipping memo; unlike the payment-name action, it
 * neither compares with the current memo nor restarts the review request.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import com.dorrivan.kream.models.user.UserShippingMemo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class UpdateShippingMemoAction(private val memo: UserShippingMemo) {

    suspend operator fun invoke(
        context: SimpleSyntax<BuyExclusiveProductReviewState, BuyReviewEvent>
    ) {
        context.reduce(
            reducer = UpdateShippingMemoReducer(memo)::invoke
        )
    }
}
