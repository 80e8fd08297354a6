/*
 * Fetches a page of bids by passing a GetBidParam's four fields, in order, to the market API.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.PaginatedBid
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetBidsUseCase @Inject constructor(
    val marketApi: MarketApi
) :
    UseCase<GetBidParam, PaginatedBid>() {

    override suspend fun doExecute(parameters: GetBidParam): PaginatedBid {
        // The param is mutable, so a cursor set through withCursor applies on the next call.
        return marketApi.getBids(
            parameters.tab,
            parameters.cursor,
            parameters.sort,
            parameters.status
        )
    }

}
