/*
 * Holds a bid preview's option, product id, price, optional inventory item id and instant flag;
 * three fields use snake_case JSON keys.
 */
package com.dorrivan.kream.services.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewBidParam(
        val option: String,
        @Json(name = "product_id")
        val productId: Int,
        val price: Double,
        @Json(name = "inventory_item_id")
        val inventoryItemId: Int? = null,
        @Json(name = "is_instant")
        val isInstant: Boolean
)
