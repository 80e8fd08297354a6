/*
 * Fetches one page of product recommendations directly from the product API, with no repository in
 * between.
 */
package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetProductRecommendUseCase @Inject constructor(private val productApi: ProductApi) : UseCase<ProductRecommendParam, PaginatedProductRecommend>() {
  /**
   * The cursor is passed through unchanged, null included. Callers move between pages by resetting
   * it with ProductRecommendParam.withCursor.
   */
  override suspend fun doExecute(parameters: ProductRecommendParam) = productApi.productsRecommend(parameters.productId, parameters.cursor)
}
