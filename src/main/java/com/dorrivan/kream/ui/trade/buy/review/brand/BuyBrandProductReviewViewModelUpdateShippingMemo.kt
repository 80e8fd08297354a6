/*
 * Replaces the shipping memo in screen state through UpdateShippingMemoReducer, posting no side
 * effect and making no request.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.models.user.UserShippingMemo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<BuyBrandProductReviewState, BrandReviewAction>.updateShippingMemo(
    userUserShippingMemo: UserShippingMemo
) {

    reduce(UpdateShippingMemoReducer(memo = userUserShippingMemo))

}
