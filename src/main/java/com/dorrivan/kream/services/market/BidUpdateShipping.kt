package com.dorrivan.kream.services.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 배송지 정보 수정 요청 파라미터
 *
 * @property shippingAddressId 배송지 식별자(shipping_address_id)
 */
@JsonClass(generateAdapter = true)
data class BidUpdateShipping(
    @Json(name = "shipping_address_id") val shippingAddressId: Int
)
