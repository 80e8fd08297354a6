/*
 * Posts one stock-request confirmation parameter object to SellerApi and returns its confirmation
 * response as a flow; unlike the other seller use cases here, neither side is wrapped in Bulk.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.models.seller.InventoryStockConfirmRequestParam
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostInventoryStockRequestConfirm @Inject constructor(private val sellerApi: SellerApi): FlowUseCase<InventoryStockConfirmRequestParam, InventoryStockConfirmResponse>(){
    override fun buildFlow(parameters: InventoryStockConfirmRequestParam): Flow<Result<InventoryStockConfirmResponse>> = flow  {
        // Emits one value per collection, and that value is always Result.success.
        emit(Result.success(sellerApi.postInventoryStockRequestConfirm(parameters)))
    }
}
