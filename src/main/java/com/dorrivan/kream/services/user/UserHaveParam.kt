/*
 * Purchase record with price, market price and profit figures, mostly nullable; only option is
 * required. datePurchased needs a Date adapter registered on the Moshi instance, since Moshi has
 * none built in.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class UserHaveParam(
    val profit: Double?,
    @Json(name = "market_price") val marketPrice: Double?,
    val option: String,
    val price: Double?,
    @Json(name = "profit_percentage") val profitPercentage: Float?,
    @Json(name = "product_id") val productId: Int?,
    @Json(name = "date_purchased") val datePurchased: Date?,
    val id: Int? = null
)
