/*
 * Puts the chosen shipping memo into a copy of BuyProductReviewState; updateShippingMemo passes
 * this reducer to Orbit's reduce.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.models.user.UserShippingMemo
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * 구매자가 배송 요청사항을 변경한 동작 처리기
 */
internal class UpdateShippingMemoReducer(
    private val memo: UserShippingMemo
) : (SimpleContext<BuyProductReviewState>) -> BuyProductReviewState {
    /**
     * Every other state field is carried over unchanged by copy.
     */
    override fun invoke(context: SimpleContext<BuyProductReviewState>): BuyProductReviewState =
        context.state.copy(shippingMemo = memo)
}
