/*
 * Starts an identification request with a URL, headers, method and optional body data, plus a
 * return URL, check URL and check key; only data may be null.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentificationStart(
    val url: String,
    val headers: Map<String, String>,
    @Json(name = "return_url") val returnUrl: String,
    @Json(name = "check_key") val checkKey: String,
    val data: String?,
    @Json(name = "check_url") val checkUrl: String,
    @Json(name = "request_method") val requestMethod: String
)
