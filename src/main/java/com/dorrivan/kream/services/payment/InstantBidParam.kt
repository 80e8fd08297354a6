/*
 * Carries the fields of an instant bid payment request as a single Moshi-serialized object, with
 * `@Json` mapping the camelCase properties to snake_case keys, while `option`, `price`, `credit`
 * and `id` keep their own names.
 */
package com.dorrivan.kream.services.payment

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter. In Kotlin code, the five defaulted properties can be left out.
 * `credit` and `shippingMemoParam` are nullable but have no default, so every constructor call
 * must pass them, even if only as null.
 */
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
    @Json(name = "request_key")
    val requestKey: String,
    val id: Int? = null,
    @Json(name = "inventory_type")
    val inventoryType: String? = null,
    @Json(name = "inventory_item_id")
    val inventoryItemId: Int? = null,
    @Json(name = "delivery_method")
    val deliveryMethod: String? = null,
    @Json(name = "billing_key")
    val billingKey: String? = null,
    @Json(name = "payment_method")
    val paymentMethod: String,
    @Json(name = "shipping_memo")
    val shippingMemoParam: UserShippingMemoParam?
)
