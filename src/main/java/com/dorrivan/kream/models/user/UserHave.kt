/*
 * Models a product a user holds: the Product and its ProductOption with price, market price and
 * profit figures, selling and buying flags, and purchase and creation dates, mapped to snake_case
 * JSON keys through @Json names.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only selling, buying, productOption, id and product are non-null; every other field may be null.
 */
@JsonClass(generateAdapter = true)
data class UserHave(
    val profit: Double?,
    val selling: Boolean,
    val buying: Boolean,
    @Json(name = "market_price") val marketPrice: Double?,
    @Json(name = "profit_percentage") val profitPercentage: Float?,
    @Json(name = "product_option") val productOption: ProductOption,
    val price: Double?,
    @Json(name = "date_purchased") val datePurchased: Date?,
    val id: Int,
    @Json(name = "product_id") val productId: Int?,
    @Json(name = "user_id") val userId: Int?,
    val product: Product,
    @Json(name = "date_created") val dateCreated: Date?
)
