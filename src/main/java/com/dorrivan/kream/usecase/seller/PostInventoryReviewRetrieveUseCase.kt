/*
 * Sends a bulk of inventory actions to SellerApi and returns the resulting bulk of review-retrieve
 * items as a flow.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryAction
import com.dorrivan.kream.services.seller.InventoryReviewRetrieveItem
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostInventoryReviewRetrieveUseCase @Inject constructor(private val sellerApi: SellerApi): FlowUseCase<Bulk<InventoryAction>, Bulk<InventoryReviewRetrieveItem>>(){
    override fun buildFlow(parameters: Bulk<InventoryAction>): Flow<Result<Bulk<InventoryReviewRetrieveItem>>> = flow  {
        // Emits once per collection, and an exception from the API call escapes the flow instead
        // of becoming Result.failure.
        emit(Result.success(sellerApi.postInventoryReviewRetrieve(parameters)))
    }
}
