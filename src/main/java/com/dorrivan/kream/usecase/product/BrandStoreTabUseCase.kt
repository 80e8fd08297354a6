/*
 * Fetches one page of a brand store tab by handing a String and a ProductTabParam, bundled as one
 * Pair, to ProductRepository.getBrandStoreTab. The injected repository is its only state, and
 * nothing is checked here.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.InvalidBrandStoreTabException
import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 * The Pair is the single input type because UseCase takes one parameter type for doExecute.
 */
class BrandStoreTabUseCase @Inject constructor(private val productRepository: ProductRepository): UseCase<Pair<String, ProductTabParam>, PaginatedBrandStoreTab>() {
    /**
     * InvalidBrandStoreTabException from getBrandStoreTab is not caught here; pair.first and
     * pair.second are passed in that order.
     */
    @Throws(InvalidBrandStoreTabException::class)
    override suspend fun doExecute(pair: Pair<String, ProductTabParam>): PaginatedBrandStoreTab {
        return productRepository.getBrandStoreTab(pair.first, pair.second)
    }
}
