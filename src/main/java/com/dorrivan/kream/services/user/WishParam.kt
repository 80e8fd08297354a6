/*
 * Request body pairing a required product_id with a required option string.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishParam(
    @Json(name = "product_id") val productId: Int,
    val option: String
)
