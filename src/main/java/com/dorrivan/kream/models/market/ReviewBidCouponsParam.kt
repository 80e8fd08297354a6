/*
 * Holds the bid coupon request: a product id, optional inventory item and coupon ids, a price and
 * an optional delivery method, each mapped to a snake_case JSON key.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewBidCouponsParam(
        @Json(name = "product_id")
        val productId: Int,

        @Json(name = "inventory_item_id")
        val inventoryItemId: Int?,

        @Json(name = "coupon_id")
        val couponId : Int?,

        val price: Double,

        @Json(name = "delivery_method")
        val deliveryMethod: String?
)
