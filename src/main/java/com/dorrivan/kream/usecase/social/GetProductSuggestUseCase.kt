/*
 * Loads suggested products by paging through SocialApi.deliveredProducts.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import app.product.ProductsParam

/**
 * Suggested products
 * */
class GetProductSuggestUseCase
@Inject
constructor(
    private val socialApi: SocialApi,
) : UseCase<ProductsParam, ProductSuggest>() {

    override suspend fun doExecute(parameters: ProductsParam): ProductSuggest {
        // Only the cursor of ProductsParam is used; any other field it holds is ignored here.
        return socialApi.deliveredProducts(parameters.cursor)
    }
}
