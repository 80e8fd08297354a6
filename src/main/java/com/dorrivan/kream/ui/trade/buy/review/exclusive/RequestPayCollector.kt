/*
 * Handles each payment result in a fixed order. It hides the progress indicator first. On success
 * it notifies the app, starts a summary refresh and posts completion navigation with the bid. On
 * failure it posts a payment-failed event carrying the error. Either way it then clears the
 * payment-requested flag.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.BidDetail
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class RequestPayCollector
    (
    private val context: SimpleSyntax<BuyExclusiveProductReviewState, BuyReviewEvent>,
    private val model: BuyExclusiveProductReviewViewModel
) : FlowCollector<Result<BidDetail>> {
    override suspend fun emit(value: Result<BidDetail>) {
        // This runs before the result is branched on, so the progress indicator is hidden on both
        // success and failure.
        context.reduce(RequestPayHideProgressReducer)

        value
            .onSuccess { bidDetail ->

                KreamApp.instance().onPaymentCompleted()

                // launchIn starts the refresh in the app scope without suspending here, so
                // completion is posted without waiting for it.
                model.mySummaryRepository.refresh().launchIn(model.appScope)
                context.postSideEffect(
                    BuyReviewEvent.NavigateComplete(
                        bid = bidDetail
                    )
                )

            }.onFailure {
                context.postSideEffect(
                    BuyReviewEvent.PaymentFailed(
                        e = it
                    )
                )
            }

        model.setPaymentRequested(false)
    }
}
