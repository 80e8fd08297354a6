/*
 * Fetches the coupons for one product through the product API.
 */
package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class ProductCouponsUseCase @Inject constructor(private val productApi: ProductApi): UseCase<Int?, ProductCoupons>() {
    override suspend fun doExecute(productId: Int?): ProductCoupons {
        // A null id is sent as -1 instead of being rejected, so the API call always happens.
        return productApi.productCoupons(productId ?: -1)
    }
}
