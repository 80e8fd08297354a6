/*
 * Holds one saved price-notification setting for a product option. The JSON keys are set by the
 * @Json names.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The adapter requires id, product_id, product_option and price_type to be present and non-null.
 * The other four fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class UserNotificationSetting(
        val id: Int,
        @Json(name = "user_id") val userId: Int?,
        @Json(name = "product_id")
        val productId: Int,
        @Json(name = "product_option")
        val productOption: ProductOption,
        @Json(name = "price_type")
        val priceType: NotificationPriceType,
        val price: Double?,
        val product: Product?,
        @Json(name = "date_created")
        val dateCreated: Date?
)
