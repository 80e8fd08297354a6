/*
 * Intent helper that applies UpdateShippingMemo through Orbit's reduce; it posts no side effect
 * and triggers no new review request.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.models.user.UserShippingMemo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun updateShippingMemoAction(
    memo: UserShippingMemo,
    container: SimpleSyntax<SellProductReviewState, SellReviewEffect>,
) {
    container.reduce(UpdateShippingMemo(memo))
}
