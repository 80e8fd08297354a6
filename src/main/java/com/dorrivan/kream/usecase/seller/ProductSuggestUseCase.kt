/*
 * Gets product suggestions by passing the cursor and keyword from ProductsParam to the seller API
 * and returning its response unchanged.
 */
package com.dorrivan.kream.usecase.seller

import api.SellerApi
import app.product.ProductsParam
import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class ProductSuggestUseCase @Inject constructor(
    private val sellerApi: SellerApi,
) : UseCase<ProductsParam, ProductSuggest>() {
    override suspend fun doExecute(params: ProductsParam): ProductSuggest {
        return sellerApi.suggestProducts(params.cursor, params.keyword)
    }
}
