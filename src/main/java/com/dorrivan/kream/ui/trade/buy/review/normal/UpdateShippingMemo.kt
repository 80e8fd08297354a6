package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.models.user.UserShippingMemo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 배송 요청사항을 업데이트
 */
internal suspend fun SimpleSyntax<BuyProductReviewState, ReviewEvent>.updateShippingMemo(
    memo: UserShippingMemo
) =
    reduce(UpdateShippingMemoReducer(memo))
