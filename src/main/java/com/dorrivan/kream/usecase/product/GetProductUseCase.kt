package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetProductUseCase @Inject constructor(private val productRepository: ProductRepository) : FlowUseCase<Pair<ProductQuery, RequestOption>, Product>(false) {
    /**
     * The RequestOption flags are passed by position as force, useOtherOption, cacheOnly;
     * reordering these lines silently swaps their meaning.
     */
    override fun buildFlow(parameters: Pair<ProductQuery, RequestOption>): Flow<Result<Product>> = productRepository.getProduct(
        parameters.first,
        parameters.second.force,
        parameters.second.useOtherOption,
        parameters.second.cacheOnly
    )

    fun getProductStream() = productRepository.getProductFlow()

    /** The repository it reads (the Today feed's view model listens to its product stream; the shop search view model loads through it). */
    val repository: ProductRepository get() = productRepository
}
