/*
 * Submits shipment tracking for an ask through the market API and emits the returned ask detail
 * once as a successful result.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.ShipmentTracking
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostShipmentUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<ShipmentTracking, AskDetail>() {

    override fun buildFlow(parameters: ShipmentTracking): Flow<Result<AskDetail>> =
        flow {
            // The tracking object is passed whole, after its own askId as the first argument; a
            // thrown error is not caught here.
            emit(
                Result.success(
                    marketApi.submitAskShipment(
                        parameters.askId,
                        parameters
                    )
                )
            )
        }
}
