/*
 * Posts a bulk of set-live entries to SellerApi and returns the API's bulk of the same type as a
 * flow.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventorySetLive
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostInventorySetLiveUseCase @Inject constructor(private val sellerApi: SellerApi): FlowUseCase<Bulk<InventorySetLive>, Bulk<InventorySetLive>>(){
    /**
     * The flow is cold, so the request runs on each collection and not when buildFlow returns.
     */
    override fun buildFlow(parameters: Bulk<InventorySetLive>): Flow<Result<Bulk<InventorySetLive>>> = flow  {
        emit(Result.success(sellerApi.postInventorySetLive(parameters)))
    }
}
