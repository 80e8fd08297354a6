package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import app.product.ProductSearchParam
import com.dorrivan.kream.models.product.PaginatedBidAsk
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class ProductBidsUseCase @Inject constructor(val productApi: ProductApi): UseCase<ProductSearchParam, PaginatedBidAsk>() {
    override suspend fun doExecute(param: ProductSearchParam): PaginatedBidAsk {
        // A non-empty keyword is sent as option to the option bids call. category is sent as
        // sort. perPage must be non-null, or this throws NullPointerException.
        return if (param.keyword.isNullOrEmpty().not()) {
            productApi.productOptionBids(id = param.perPage!!, option = param.keyword!!, sort = param.category, cursor = param.cursor)
        } else {
            productApi.productBids(id = param.perPage!!, sort = param.category, cursor = param.cursor)
        }
    }
}
