/*
 * Updates return shipping memos in bulk as a cold flow: each collection sends the whole Bulk batch
 * in one API call and emits the returned Bulk, which has the same element type, as Result.success.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryUpdateReturnShippingMemo
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PutInventoryReturnShippingMemos @Inject constructor(
    private val sellerApi: SellerApi,
) : FlowUseCase<Bulk<InventoryUpdateReturnShippingMemo>, Bulk<InventoryUpdateReturnShippingMemo>>() {
    override fun buildFlow(
        parameters: Bulk<InventoryUpdateReturnShippingMemo>,
    ): Flow<Result<Bulk<InventoryUpdateReturnShippingMemo>>> = flow {
        val result = sellerApi.updateReturnShippingMemos(parameters)
        emit(Result.success(result))
    }
}
