/*
 * Reducer that copies a user's two payment fields into screen state and leaves every other field
 * of the current state alone.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.models.user.User
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetUserReducer(
    private val user: User
) : (SimpleContext<BuyBrandProductReviewState>) -> BuyBrandProductReviewState {
    override operator fun invoke(context: SimpleContext<BuyBrandProductReviewState>): BuyBrandProductReviewState {
        // user.payment goes to mySimplePayment and user.quickPay goes to myAccountPayment.
        return context.state.copy(
            mySimplePayment = user.payment, myAccountPayment = user.quickPay
        )
    }
}
