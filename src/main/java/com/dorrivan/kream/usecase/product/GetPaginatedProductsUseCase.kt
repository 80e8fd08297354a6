/*
 * Fetches one page of products for a query by passing the parameters unchanged to the product
 * repository.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.PaginatedProducts
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import app.product.ProductsParam

class GetPaginatedProductsUseCase @Inject constructor(
        private val productRepository: ProductRepository
) : UseCase<ProductsParam, PaginatedProducts>() {

    /**
     * Adds no mapping or error handling, so any repository failure propagates out of this call.
     */
    override suspend fun doExecute(parameters: ProductsParam): PaginatedProducts {
        return productRepository.getProducts(parameters)
    }
}
