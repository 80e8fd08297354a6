/*
 * Issues a single coupon for a product through the product API.
 */
package com.dorrivan.kream.usecase.product

import app.product.ProductApi
import com.dorrivan.kream.models.product.IssueProductCouponParam
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class IssueProductCouponUseCase @Inject constructor(private val productApi: ProductApi) : UseCase<IssueProductCouponUseCaseParam, ProductCoupons>() {
  /**
   * The parameter is split in two: productId becomes the first argument, and couponId is wrapped
   * in an IssueProductCouponParam request object.
   */
  override suspend fun doExecute(parameters: IssueProductCouponUseCaseParam) = productApi.issueCoupon(parameters.productId, IssueProductCouponParam(parameters.couponId))
}
