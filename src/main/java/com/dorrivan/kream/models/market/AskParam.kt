/*
 * Holds the parameters for an ask request, which Moshi turns into a JSON object with snake_case
 * keys taken from the @Json names.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id has a default. The nullable expiresIn, receiptConfigId and shippingMemoParam must still
 * be passed explicitly, even as null.
 */
@JsonClass(generateAdapter = true)
data class AskParam(
    val option: String,
    val price: Double,
    @Json(name = "is_instant")
    val isInstant: Boolean,
    @Json(name = "shipping_address_id")
    val shippingAddressId: Int,
    @Json(name = "product_id")
    val productId: Int,
    @Json(name = "expires_in")
    val expiresIn: Int?,
    @Json(name = "request_key")
    val requestKey: String,
    @Json(name = "receipt_config_id")
    val receiptConfigId: Int?,
    val id: Int? = null,
    @Json(name = "shipping_memo")
    val shippingMemoParam: UserShippingMemoParam?,
    @Json(name = "is_keep_on_deferred")
    val isKeepOnDeferred: Boolean
)
