/*
 * Holds one sale of a product parsed from JSON. price and dateCreated are non-nullable, so Moshi
 * rejects input where either is missing or null. dateCreated also needs a Date adapter registered
 * with Moshi.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
@Parcelize
data class ProductSales(
    @Json(name = "product_id") val productId: Int?,
    val price: Double,
    @Json(name = "date_created") val dateCreated: Date,
    @Json(name = "product_option") val productOption: ProductOption?,
    @Json(name = "is_immediate_delivery_item") val isImmediateDeliveryItem: Boolean?
) : Parcelable
