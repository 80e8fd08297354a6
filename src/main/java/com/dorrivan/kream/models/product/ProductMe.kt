package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's part of a product. Product updates the wish state in place.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductMe(
    @Json(name = "wish") var isWished: Boolean?,
    @Json(name = "wish_product_options") var wishProductOptions: List<ProductOption>?,
    @Json(name = "price_notification_settings_count") val priceNotificationSettingsCount: Int?
) : Parcelable
