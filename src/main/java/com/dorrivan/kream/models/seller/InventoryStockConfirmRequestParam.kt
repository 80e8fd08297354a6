/*
 * Carries a return address id, a return shipping memo and a review id for a stock confirm request,
 * each nullable under a snake_case key.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InventoryStockConfirmRequestParam(

    @Json(name = "return_address_id")
    val returnAddressId: Int?,

    @Json(name = "return_shipping_memo")
    val returnShippingMemo: UserShippingMemoParam?,

    @Json(name = "review_id")
    val reviewId: Int?
)
