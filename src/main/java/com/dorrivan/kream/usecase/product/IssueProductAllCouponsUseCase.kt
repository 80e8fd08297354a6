/*
 * Issues all coupons for one product through the product API in a single call.
 */
package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import com.dorrivan.kream.models.product.IssueProductAllCouponsParam
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class IssueProductAllCouponsUseCase @Inject constructor(private val productApi: ProductApi) : UseCase<Int, ProductCoupons>() {
    /**
     * The Int parameter goes to the API unchanged as its first argument. The request body is
     * always a fresh IssueProductAllCouponsParam built with its defaults.
     */
    override suspend fun doExecute(parameters: Int) = productApi.issueAllCoupons(parameters, IssueProductAllCouponsParam())
}
