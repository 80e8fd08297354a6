/*
 * Sends a bulk of inventory actions to postInventoryRetrieve and emits the reply once as a
 * successful Result; it takes the same Bulk<InventoryAction> type as the cancel-live use case.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryAction
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class PostInventoryRetrieveUseCase @Inject constructor(private val sellerApi: SellerApi):FlowUseCase<Bulk<InventoryAction>,Bulk<InventoryAction>>() {
    /**
     * The API call runs only when the flow is collected, and any exception from it is not caught
     * here.
     */
    override fun buildFlow(parameters: Bulk<InventoryAction>): Flow<Result<Bulk<InventoryAction>>> = flow {
        emit(Result.success(sellerApi.postInventoryRetrieve(parameters)))
    }
}
