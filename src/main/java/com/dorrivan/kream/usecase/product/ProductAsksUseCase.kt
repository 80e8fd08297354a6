package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import app.product.ProductSearchParam
import com.dorrivan.kream.models.product.PaginatedBidAsk
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class ProductAsksUseCase @Inject constructor(val productApi: ProductApi): UseCase<ProductSearchParam, PaginatedBidAsk>() {
    override suspend fun doExecute(param: ProductSearchParam): PaginatedBidAsk {
        // A non-empty keyword is sent as option to the option asks call. category is sent as
        // sort. perPage must be non-null, or this throws NullPointerException.
        return if (param.keyword.isNullOrEmpty().not()) {
            productApi.productOptionAsks(id = param.perPage!!, option = param.keyword!!, sort = param.category, cursor = param.cursor)
        } else {
            productApi.productAsks(id = param.perPage!!, sort = param.category, cursor = param.cursor)
        }
    }
}
