/*
 * Sends a stock review request as a cold flow: each collection makes one requestReview call and
 * emits its response wrapped in Result.success.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.models.seller.InventoryStockReviewParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostInventoryStockRequestReview @Inject constructor(
    private val sellerApi: SellerApi,
) : FlowUseCase<InventoryStockReviewParam, InventoryStockReview>() {
    override fun buildFlow(
        parameters: InventoryStockReviewParam,
    ): Flow<Result<InventoryStockReview>> = flow {
        val result = sellerApi.requestReview(parameters)
        // A thrown call error escapes the flow body instead of becoming a Result.failure.
        emit(Result.success(result))
    }
}
