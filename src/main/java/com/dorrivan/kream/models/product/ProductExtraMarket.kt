package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Market figures of a product, in the order ProductExtraMarketJsonAdapter and PreviewProduct pass them.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductExtraMarket(
    @Json(name = "lowest_ask") val lowestAsk: Double?,
    @Json(name = "change_percentage") val changePercentage: Float?,
    @Json(name = "change_value") val changeValue: Double?,
    @Json(name = "total_sales") val totalSales: Double?,
    @Json(name = "last_sale_price") val lastSalePrice: Double?,
    @Json(name = "pricepremium_percentage") val pricePremiumPercentage: Float?,
    @Json(name = "highest_bid") val highestBid: Double?,
    @Json(name = "pricepremium") val pricePremium: Double?,
    @Json(name = "has_immediate_delivery_item") val hasImmediateDeliveryItem: Boolean?,
    @Json(name = "inventory_service_available") val inventoryServiceAvailable: Boolean?
) : Parcelable {
    // The market's price, as Product (its category price) and the product cards read it: what a
    // buyer pays now, the lowest ask.
    val price: Double? get() = lowestAsk
    // Product reads these; the response carries nothing for them.
    val rating: Float? get() = null
    val isEnabled: Boolean? get() = null
    val isRising: Boolean? get() = null
    // HomeCardItem reads these too (guess: no JSON name for them in the tree, so, like the four
    // above, the response carries nothing for them).
    val averagePrice: Double? get() = null
    val count: Int? get() = null
}
