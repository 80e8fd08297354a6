/*
 * Fetches a page of asks by passing a GetAsksParam's four fields, in order, to the market API.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.PaginatedAsk
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetAsksUseCase @Inject constructor(
    val marketApi: MarketApi
) :
    UseCase<GetAsksParam, PaginatedAsk>() {
    override suspend fun doExecute(parameters: GetAsksParam): PaginatedAsk {
        // Fields are read on each call, so calling withCursor on a reused param changes which page
        // is requested.
        return marketApi.getAsks(
            parameters.tab,
            parameters.cursor,
            parameters.sort,
            parameters.status
        )
    }
}
