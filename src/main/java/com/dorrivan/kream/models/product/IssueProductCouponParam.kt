/*
 * Request body holding one coupon id, written to JSON as coupon_id.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IssueProductCouponParam(
    @Json(name = "coupon_id")
    val couponId: Int
)
