/*
 * Wraps the product repository's brand-tab lookup as a one-shot use case. The string and the tab
 * parameters are unpacked from a single pair.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.InvalidBrandTabException
import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.PaginatedBrandTab
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetBrandTabUseCase @Inject constructor(private val productRepository: ProductRepository) : UseCase<Pair<String, ProductTabParam>, PaginatedBrandTab>() {
    /**
     * This only declares, for Java callers, that InvalidBrandTabException may leave doExecute.
     * Kotlin itself does not enforce the declaration.
     */
    @Throws(InvalidBrandTabException::class)
    override suspend fun doExecute(parameters: Pair<String, ProductTabParam>) = productRepository.getBrandTab(parameters.first, parameters.second)
}
