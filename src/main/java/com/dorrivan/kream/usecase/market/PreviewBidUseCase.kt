/*
 * Previews a bid by picking one of three market API endpoints from the transaction type, then
 * emits the preview once as a successful Result; the same parameter object goes to whichever
 * endpoint is chosen.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.services.market.PreviewBidParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PreviewBidUseCase @Inject constructor(private val marketApi: MarketApi) : FlowUseCase<Pair<TransactionType, PreviewBidParam>, PreviewBid>(false) {
    override fun buildFlow(parameters: Pair<TransactionType, PreviewBidParam>) = flow {
        val bid = Result.success(
            when (parameters.first) {
                TransactionType.Buy100 -> marketApi.previewBidVariant100(parameters.second)
                TransactionType.Buy95 -> marketApi.previewBidVariant95(parameters.second)
                else -> marketApi.previewBid(parameters.second)
            }
        )
        emit(bid)
    }
}
