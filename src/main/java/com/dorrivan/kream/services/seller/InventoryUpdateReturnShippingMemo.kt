/*
 * Holds an ask id plus a nullable memo type and description read from snake_case keys, and neither
 * nullable property has a default.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryUpdateReturnShippingMemo(
        @Json(name = "ask_id")
        val askId: Int,
        @Json(name = "shipping_memo_type")
        val shippingMemoType: Int?,
        val description: String?
)
