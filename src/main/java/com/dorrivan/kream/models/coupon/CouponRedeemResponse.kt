/*
 * Result of redeeming a coupon: a required issued amount and an optional expiry time, read from
 * issued_amount and date_expires.
 */
package com.dorrivan.kream.models.coupon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class CouponRedeemResponse(
    @Json(name = "issued_amount")
    val issuedAmount: Int,
    @Json(name = "date_expires")
    val dateExpires: ZonedDateTime?
)
