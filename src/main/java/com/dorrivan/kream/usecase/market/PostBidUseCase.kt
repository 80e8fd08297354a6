/*
 * Creates a bid through one of three market API calls chosen by the transaction type, and emits
 * the returned bid detail as one successful Result per collection.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.BidParam
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostBidUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<Pair<TransactionType, BidParam>, BidDetail>() {
    override fun buildFlow(parameters: Pair<TransactionType, BidParam>): Flow<Result<BidDetail>> =
        flow {
            // The type only selects the call, and the param is forwarded unchanged.
            val (type, param) = parameters
            emit(
                Result.success(
                    when (type) {
                        TransactionType.Buy95 -> marketApi.createBidVariant95(param)
                        TransactionType.Buy100 -> marketApi.createBidVariant100(param)
                        else -> marketApi.createBid(param)
                    }
                )
            )
        }
}
