/*
 * Applies one fetch result: hides progress if it was shown, on success updates state and caches
 * the product, on failure posts an error with the session id, then stops swipe refresh.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun updateBidDetailEmit(
    showProgress: Boolean,
    context: SimpleSyntax<BidDetailState, BuyAction>,
    model: BuyingDetailViewModel,
    data: Result<BidDetail>
) {
    if (showProgress) context.postSideEffect(BuyAction.ChangeProgressVisibility(false))
    data.onSuccess { bidDetail ->
        with(model) { context.callUpdateBidDetailState(bidDetail) }
        // Only on the PostStyle screen is the style-post state reset before the guide may be
        // shown.
        if (NamedActionValue.from(model.screenName) == NamedActionValue.PostStyle) {
            model.resetStylePostState(null)
            // != false lets a null canWrite() through; only an explicit false skips the guide.
            if (bidDetail.productValue.canWrite() != false) {
                model.invokeShowStylePostGuide()
            }
        }
        model.cacheProductUseCase(bidDetail.productValue)
    }
    data.onFailure { e ->
        context.postSideEffect(BuyAction.UpdateBidDetailFailed(e.fromThrowable(), model.sessionId))
    }
    context.postSideEffect(BuyAction.ShowSwipeRefresh(false))
}
