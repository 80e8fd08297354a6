/*
 * Pairs an ask id with a shipping address id read from snake_case keys, plus a success flag that
 * defaults to null.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryUpdateReturnAddress(
        @Json(name = "ask_id")
        val askId: Int,
        @Json(name = "shipping_address_id")
        val shippingAddressId: Int,
        val success: Boolean? = null
)
