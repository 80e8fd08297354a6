/*
 * Applies given data to state directly; with null data it fetches via bidUseCase for productId and
 * passes each result to updateBidDetailEmit.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.models.market.BidDetail
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun BuyingDetailViewModel.updateBidDetail(
    data: BidDetail?,
    showProgress: Boolean,
    context: SimpleSyntax<BidDetailState, BuyAction>
) = data?.let {
    context.callUpdateBidDetailState(it)
} ?: run {
    // Progress is shown only on the fetch path; updateBidDetailEmit hides it for each result.
    if (showProgress) context.postSideEffect(BuyAction.ChangeProgressVisibility(true))
    bidUseCase.invoke(productId).collect { result ->
        context.apply { updateBidDetailEmit(showProgress, this, this@updateBidDetail, result) }
    }
}
