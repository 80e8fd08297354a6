/*
 * Posts a bulk of review-live entries through SellerApi and returns the bulk that comes back, of
 * the same element type, as a flow from buildFlow.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryReviewLive
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Only this use case passes false to FlowUseCase; the others here take its default.
 */
class PostInventoryReviewLiveUseCase @Inject constructor(private val sellerApi: SellerApi): FlowUseCase<Bulk<InventoryReviewLive>, Bulk<InventoryReviewLive>>(false){
    override fun buildFlow(parameters: Bulk<InventoryReviewLive>): Flow<Result<Bulk<InventoryReviewLive>>> = flow  {
        emit(Result.success(sellerApi.postInventoryReviewLive(parameters)))
    }
}
