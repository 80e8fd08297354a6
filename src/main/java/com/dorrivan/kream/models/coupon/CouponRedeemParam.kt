/*
 * Request body holding one coupon code, carried under the coupon_code key.
 */
package com.dorrivan.kream.models.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponRedeemParam(
    @Json(name = "coupon_code")
    val couponCode: String
)
