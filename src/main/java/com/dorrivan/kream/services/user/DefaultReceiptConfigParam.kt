/*
 * Request body of two required strings, with the type field sent as "config_type".
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultReceiptConfigParam constructor(
    @Json(name = "config_type")
    val type: String,
    val identifier: String
)
