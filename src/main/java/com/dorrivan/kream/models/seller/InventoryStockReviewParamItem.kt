/*
 * Nullable item record for Moshi, with productId and verificationFee read from and written to
 * snake_case JSON keys.
 */
package com.dorrivan.kream.models.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryStockReviewParamItem(
    @Json(name = "product_id") val productId: Int?,
    val option: String?,
    val quantity: Int?,
    val deposit: Double?,
    @Json(name = "verification_fee") val verificationFee: Double?,
)
