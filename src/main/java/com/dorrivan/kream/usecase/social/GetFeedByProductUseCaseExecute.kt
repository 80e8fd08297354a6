/*
 * Fetches one page of a product's social feed, passing the product id, sort and maxId cursor from
 * params.
 */
package com.dorrivan.kream.usecase.social

import kotlinx.coroutines.flow.flow
import resource.Resource

fun GetFeedByProductUseCase.execute(params: ProductFeedParams) = flow {
    emit(Resource.Success(socialApi.getFeedByProduct(
        productId = params.productId,
        sort = params.sort,
        maxId = params.maxId
    )))
}
