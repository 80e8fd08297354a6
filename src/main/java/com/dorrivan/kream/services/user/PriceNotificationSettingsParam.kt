/*
 * Request body with required product_id, option and price_type fields and a price that may be
 * null.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceNotificationSettingsParam constructor(
    @Json(name = "product_id")
    val productId: Int,
    val option: String,
    @Json(name = "price_type")
    val priceType: String,
    val price: Double?
)
