/*
 * Submits a bulk of return-address updates through postInventoryReturnAddress and emits the
 * returned Bulk<InventoryUpdateReturnAddress> once as a successful Result, so the caller gets the
 * same type it sent.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryUpdateReturnAddress
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class PostInventoryReturnAddress @Inject constructor(private val sellerApi: SellerApi):FlowUseCase<Bulk<InventoryUpdateReturnAddress>,Bulk<InventoryUpdateReturnAddress>>() {
    /**
     * The request is made each time the flow is collected; any exception it throws is not caught
     * here, so it never turns into a failure Result.
     */
    override fun buildFlow(parameters: Bulk<InventoryUpdateReturnAddress>): Flow<Result<Bulk<InventoryUpdateReturnAddress>>> = flow {
        emit(Result.success(sellerApi.postInventoryReturnAddress(parameters)))
    }

}
