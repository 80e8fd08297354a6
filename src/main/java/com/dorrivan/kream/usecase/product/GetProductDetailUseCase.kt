/*
 * Exposes the repository's cached-product lookup as a one-shot use case keyed by a ProductQuery.
 */
package com.dorrivan.kream.usecase.product

import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetProductDetailUseCase @Inject constructor(private val productRepository: ProductRepository) : UseCase<ProductQuery, Product?>() {
  /**
   * The result type is nullable, so callers must handle a null product for the query.
   */
  override suspend fun doExecute(parameters: ProductQuery) = productRepository.getCachedProduct(parameters)
}
