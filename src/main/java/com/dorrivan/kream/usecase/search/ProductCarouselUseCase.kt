/*
 * Loads a product carousel by passing the integer parameter straight to
 * ProductApi.productCarousel; any error propagates to the caller.
 */
package com.dorrivan.kream.usecase.search

import com.dorrivan.kream.models.product.ProductCarousel
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import app.product.ProductApi

class ProductCarouselUseCase @Inject constructor(private val productApi: ProductApi) :
    UseCase<Int, ProductCarousel>() {
    override suspend fun doExecute(param: Int): ProductCarousel {
        return productApi.productCarousel(param)
    }
}
