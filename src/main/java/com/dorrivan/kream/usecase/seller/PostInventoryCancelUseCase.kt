/*
 * Sends a bulk of inventory cancellations through postInventoryCancel and emits the returned
 * Bulk<InventoryCancel> once as a successful Result.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryCancel
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class PostInventoryCancelUseCase @Inject constructor(private val sellerApi: SellerApi) : FlowUseCase<Bulk<InventoryCancel>, Bulk<InventoryCancel>>() {
    /**
     * Each collection makes a new request, and a thrown exception leaves this builder uncaught
     * instead of becoming a failure Result.
     */
    override fun buildFlow(parameters: Bulk<InventoryCancel>): Flow<Result<Bulk<InventoryCancel>>> = flow {
        emit(Result.success(sellerApi.postInventoryCancel(parameters)))
    }
}
