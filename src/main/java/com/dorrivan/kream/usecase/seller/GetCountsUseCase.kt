/*
 * Fetches the seller's inventory counts from SellerApi and emits them once, wrapped as a
 * successful Result; no input is needed, so the parameter type is Unit.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.models.seller.InventoryCount
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result
import kotlin.Unit

class GetCountsUseCase @Inject constructor(private val sellerApi: SellerApi):FlowUseCase<Unit,InventoryCount>(false){
    /**
     * The flow is cold, so getCounts runs again on every collection, and any exception it throws
     * is not caught in this builder.
     */
    override fun buildFlow(parameters: Unit): Flow<Result<InventoryCount>> = flow {
        emit(Result.success( sellerApi.getCounts()))
    }
}
