/*
 * Holds an ask preview's option, product id and price; Moshi maps productId to the JSON key
 * product_id.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewAskParam(
        val option: String,
        @Json(name = "product_id")
        val productId: Int,
        val price: Double
)
