/*
 * Holds one inventory entry as read from JSON: fees, deposit, SKU, stock request, payment, price
 * breakdown and refundability. Every property is nullable, so InventoryItemJsonAdapter can build
 * it when keys are absent.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.user.UserPayment
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class InventoryItem(
    @Json(name = "verification_fee")
    val verificationFee: Double?,
    val quality: Quality?,
    val deposit: Double?,
    val sku: String?,
    @Json(name = "date_stock_requested")
    val dateStockRequested: ZonedDateTime?,
    @Json(name = "stock_request_id")
    val stockRequestId: String?,
    val payment: UserPayment?,
    @Json(name = "price_breakdown")
    val priceBreakdown: InventoryPriceBreakdown?,
    @Json(name = "is_refundable")
    val isRefundable: Boolean?
)
