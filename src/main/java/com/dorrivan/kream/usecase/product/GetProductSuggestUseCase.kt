/*
 * Requests product suggestions from the product API, forwarding the paging and filter fields of a
 * ProductsParam.
 */
package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import app.product.ProductsParam
import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetProductSuggestUseCase @Inject constructor(private val productApi: ProductApi) : UseCase<ProductsParam, ProductSuggest>() {
  /**
   * Arguments are positional in the order cursor, perPage, keyword, category, so any reordering
   * must match the API method's signature.
   */
  override suspend fun doExecute(parameters: ProductsParam) = productApi.productsSuggest(
    parameters.cursor,
    parameters.perPage,
    parameters.keyword,
    parameters.category
  )
}
