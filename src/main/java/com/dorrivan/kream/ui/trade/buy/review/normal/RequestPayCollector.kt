/*
 * Turns each emitted payment result into review-screen state changes and side effects, all through
 * the shared Orbit context.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.BidDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Handles the payment result: hides the progress, then posts either the
 * completion or the failure event, and finally clears the pending-payment flag.
 */
class RequestPayCollector<T>(
    private val context: SimpleSyntax<BuyProductReviewState, ReviewEvent>,
    private val model: BuyProductReviewViewModel
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = (value as Result<BidDetail>)
        // Progress is hidden before the branches, so it clears on both success and failure.
        context.reduce(requestPayHideProgress)
        result.getOrNull()?.apply {
            KreamApp.getInstance().onTradeCompleted()
            // The summary refresh is launched in model.readAppScope rather than collected here, so
            // emit does not wait for it.
            model.readSummaryRepository.refresh().launchIn(model.readAppScope)
            context.postSideEffect(ReviewEvent.NavigateCompleteEvent((this)))
        }
        // A Result holds either a value or an exception, so each emission posts exactly one of the
        // two events.
        result.exceptionOrNull()?.apply { context.postSideEffect(ReviewEvent.PaymentFailedEvent(this)) }
        model.setPaymentRequested(false)
    }
}
