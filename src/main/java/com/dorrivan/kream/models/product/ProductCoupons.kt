/*
 * Carries a product's coupons as a required, non-null list.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.my.Coupon
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCoupons(
    val items: List<Coupon>
)
