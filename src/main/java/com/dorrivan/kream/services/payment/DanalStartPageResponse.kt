package com.dorrivan.kream.services.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Written from its generated adapter, DanalStartPageResponseJsonAdapter (its names, JSON names and
 * the six required, non-null values); in the form of PaymentGatewayReady.
 */
@JsonClass(generateAdapter = true)
data class DanalStartPageResponse(
    val headers: Map<String, String>,
    val url: String,
    val data: String,
    @Json(name = "cancel_url") val cancelUrl: String,
    @Json(name = "return_url") val returnUrl: String,
    @Json(name = "check_key") val checkKey: String,
)
