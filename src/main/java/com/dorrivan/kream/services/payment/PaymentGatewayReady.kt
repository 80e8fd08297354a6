/*
 * Holds payment gateway details read from JSON by a Moshi-generated adapter and made Parcelable so
 * they can be passed through an Android Bundle or Intent.
 */
package com.dorrivan.kream.services.payment

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only url is non-null; every other field is nullable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentGatewayReady(
    val url: String,
    @Json(name = "request_method") val requestMethod: String?,
    @Json(name = "check_key") val checkKey: String?,
    @Json(name = "bid_id") val bidId: String?,
    val data: String?,
    val headers: Map<String, String>?,
    @Json(name = "cancel_url") val cancelUrl: String?,
    @Json(name = "return_url") val returnUrl: String?
) : Parcelable {
}
