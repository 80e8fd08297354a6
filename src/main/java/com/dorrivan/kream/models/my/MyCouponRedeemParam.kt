/*
 * Pair of optional coupon code and coupon id that Moshi maps to coupon_code and coupon_id keys.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyCouponRedeemParam(
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "coupon_id") val couponId: Int?
)
