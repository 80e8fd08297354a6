/*
 * Groups the fields of an instant bid request, and each @Json annotation maps a property to its
 * snake_case JSON key.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstantBidParam(
    @Json(name = "product_id")
    val productId: Int,
    val option: String,
    val price: Double,
    @Json(name = "shipping_address_id")
    val shippingAddressId: Int,
    @Json(name = "use_credit")
    val useCredit: Boolean,
    val credit: Double?,
    @Json(name = "coupon_id")
    val couponId: Int?,
    @Json(name = "request_key")
    val requestKey: String,
    val id: Int? = null,
    @Json(name = "inventory_type")
    val inventoryType: String?,
    @Json(name = "inventory_item_id")
    val inventoryItemId: Int?,
    @Json(name = "delivery_method")
    val deliveryMethod: String?,
    @Json(name = "billing_key")
    val billingKey: String?,
    @Json(name = "payment_method")
    val paymentMethod: String,
    @Json(name = "shipping_memo")
    val shippingMemoParam: UserShippingMemoParam?,
    @Json(name = "transaction_key")
    val transactionKey: String?
)
