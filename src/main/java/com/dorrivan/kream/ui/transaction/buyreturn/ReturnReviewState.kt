/*
 * Pairs a bid with its return review, which defaults to null.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.OrderReturnReview

data class ReturnReviewState(
    val bid: BidDetail,
    val orderReturnReview: OrderReturnReview? = null
)
