/*
 * Fetches extended video data for a product id as a single-emission flow.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.models.product.ProductVideoExtended
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.product.ProductApi

class GetVideosUseCase @Inject constructor(val productApi: ProductApi) :
    FlowUseCase<Int, ProductVideoExtended>() {

    override fun buildFlow(parameters: Int): Flow<Result<ProductVideoExtended>> = flow {
        // Only success is wrapped, so an exception from the API call escapes the flow instead of
        // becoming a failed Result.
        emit(Result.success(productApi.video(parameters)))
    }
}
