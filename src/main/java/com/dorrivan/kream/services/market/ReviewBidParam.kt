/*
 * Carries the shipping address, product option, price, coupon, credit and payment choices of a bid
 * as one JSON body, serialized by a Moshi-generated adapter that maps the camelCase properties to
 * snake_case keys.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties with defaults can be left out by callers, while shippingAddressId, option, productId,
 * price, isInstant, paymentMethod and transactionKey must be passed, though transactionKey may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class ReviewBidParam(
    @Json(name = "shipping_address_id") val shippingAddressId: Int,
    val option: String,
    @Json(name = "product_id") val productId: Int,
    @Json(name = "coupon_id") val couponId: Int? = null,
    @Json(name = "use_credit") val useCredit: Boolean = false,
    @Json(name = "expires_in") val expiresIn: Int? = null,
    val price: Double,
    val credit: Double? = null,
    @Json(name = "inventory_item_id") val inventoryItemId: Int? = null,
    @Json(name = "delivery_method") val deliveryMethod: String? = null,
    @Json(name = "is_instant") val isInstant: Boolean,
    @Json(name = "inventory_type") val inventoryType: String? = null,
    @Json(name = "payment_method") val paymentMethod: String,
    @Json(name = "transaction_key") val transactionKey: String?
) {
}
