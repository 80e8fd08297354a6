/*
 * Holds a price breakdown that a Moshi adapter reads from and writes to JSON; every field is
 * nullable, so missing keys stay null.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.market.PriceItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryPriceBreakdown(

    @Json(name = "inventory_fee")
    val inventoryFee: PriceItem?,

    val deposit: PriceItem?,

    @Json(name = "total_price")
    val totalPrice: Double?,

    @Json(name = "verification_fee")
    val verificationFee: PriceItem?
)
