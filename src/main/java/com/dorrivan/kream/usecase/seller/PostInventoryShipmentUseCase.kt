/*
 * Submits a bulk of shipment-tracking entries to SellerApi and returns the API's bulk of the same
 * type as a single-value flow.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryShipmentTracking
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostInventoryShipmentUseCase @Inject constructor(private val sellerApi: SellerApi): FlowUseCase<Bulk<InventoryShipmentTracking>, Bulk<InventoryShipmentTracking>>(){
    override fun buildFlow(parameters: Bulk<InventoryShipmentTracking>): Flow<Result<Bulk<InventoryShipmentTracking>>> = flow  {
        // Whatever the API returns is wrapped as success, so failure shows up only as a thrown
        // exception.
        emit(Result.success(sellerApi.postInventoryShipment(parameters)))
    }
}
