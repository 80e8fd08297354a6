/*
 * Fetches paginated deferred bids by handing its single nullable string parameter straight to the
 * market API.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.PaginatedDeferredBid
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetDeferredBidUseCase @Inject constructor(
    private val marketApi: MarketApi
) :
    UseCase<String?, PaginatedDeferredBid>() {
    override suspend fun doExecute(parameters: String?): PaginatedDeferredBid {
        // Null is forwarded unchanged, and no default is applied here.
        return marketApi.getDeferredBids(parameters)
    }
}
