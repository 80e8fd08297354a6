/*
 * Holds optional product extras (allowed transactions, delivery method, sale text, feature flags,
 * share link), read by Moshi from snake_case JSON keys and passed between Android components as a
 * Parcelable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a payload that lacks any key still builds an instance with null in
 * that slot.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Inventory95AdditionalInfo(
    @Json(name = "allowed_transactions") val allowedTransactions: List<String>?,
    @Json(name = "delivery_method") val deliveryMethod: ProductExtraDeliveryMethod?,
    @Json(name = "final_sale_description") val finalSaleDescription: String?,
    @Json(name = "is_event_applicable") val isEventApplicable: Boolean?,
    @Json(name = "is_product_banner_applicable") val isProductBannerApplicable: Boolean?,
    @Json(name = "is_sharable") val isSharable: Boolean?,
    @Json(name = "is_haveable") val isHaveable: Boolean?,
    @Json(name = "is_wishable") val isWishable: Boolean?,
    @Json(name = "share_url") val shareUrl: String?
) : Parcelable
