package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.util.showToastResource
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Handles each review result: on success it updates view model and state, then posts success; on
 * failure it posts the error.
 */
class ReviewBidCollector(private val container: SimpleSyntax<BuyProductReviewState, ReviewEvent>,private val trigger:String,private val model:BuyProductReviewViewModel): FlowCollector<Result<ReviewBid>> {
    override suspend fun emit(value: Result<ReviewBid>) {
        // Progress is cleared before branching, so it ends on both success and failure.
        container.reduce(clearProgressReducer)
        value.apply {
            if (isSuccess){
                val bid=getOrThrow()
                // A delivery change that alters the bid is announced to the user
                if ((trigger=="delivery")&&(container.state.reviewBid?.couponId!=bid.couponId)) showToastResource(R.string.deliveryChangedMessage)
                model.saveTransactionKeyOf(bid.transactionKey)
                model.setCouponIdValue(bid.couponId)
                // Must stay after the coupon check above, which compares the new bid against the
                // one replaced here.
                container.reduce(updateReviewBid(bid))
                model.applyReviewBid(bid)
                container.postSideEffect(ReviewEvent.ReviewSucceedEvent(bid))
            }
            else exceptionOrNull()?.let {
                container.postSideEffect(ReviewEvent.ReviewFailedEvent(it))
            }
        }
    }
}
