/*
 * Reviews a bid as a one-shot flow: the transaction type in the pair's first slot picks which
 * market API review endpoint gets the ReviewBidParam in the second slot, and the response is
 * emitted once as a success.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.services.market.ReviewBidParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReviewBidUseCase @Inject constructor(
    private val marketApi: MarketApi
) :
    FlowUseCase<Pair<TransactionType, ReviewBidParam>, ReviewBid>(false) {
    override fun buildFlow(parameters: Pair<TransactionType, ReviewBidParam>): Flow<Result<ReviewBid>> =
        flow {
            // Buy95 and Buy100 have their own review endpoints; every other type uses the default one
            val response = when (parameters.first) {
                TransactionType.Buy95 -> marketApi.reviewBidVariant95(parameters.second)
                TransactionType.Buy100 -> marketApi.reviewBidVariant100(parameters.second)
                else -> marketApi.reviewBid(parameters.second)
            }
            // This line runs only if the chosen call returns; a thrown exception reaches the
            // collector and nothing is emitted.
            emit(Result.success(response))
        }
}
