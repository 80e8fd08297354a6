/*
 * Handles results of a bid action request for the buy detail screen. Each emission hides progress;
 * a success hands the returned detail, which may be null, to the view model's state update, and a
 * failure is converted to an error body and posted as an update-failed side effect whose finish
 * flag comes from the view model's refresh check. Only cancel-order failures are also logged as
 * non-crash exceptions.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.usecase.market.BidAction
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.fromThrowable
import analytics.AnalyticsLogger
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class RequestActionCollector(
    private val container: SimpleSyntax<BidDetailState, BuyAction>,
    private val model: BuyingDetailViewModel,
    private val action: String
) : FlowCollector<Result<BidDetail?>> {

    override suspend fun emit(value: Result<BidDetail?>) {
        container.postSideEffect(BuyAction.ChangeProgressVisibility(false))
        if (value.isSuccess) {
            BuyingDetailViewModel.callUpdateBidDetailState(
                model = model,
                container = container,
                bidDetail = value.getOrThrow()
            )
        }
        value.exceptionOrNull()?.let { throwable ->
            val errorBody = throwable.fromThrowable()
            if (action == BidAction.CancelOrder.value) {//구매 취소 요청에 대한 로그 예외처리
                AnalyticsLogger.logException(NonCrashLogException(throwable, errorBody.toString()))
            }
            container.postSideEffect(
                BuyAction.UpdateBidDetailFailed(
                    errorBody = errorBody,
                    finish = BuyingDetailViewModel.shouldRefresh(model)
                )
            )
        }
    }
}
