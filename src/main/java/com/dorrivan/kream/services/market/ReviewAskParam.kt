package com.dorrivan.kream.services.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 입찰 검토 요청 파라미터
 *
 * @property shippingAddressId 배송지 식별자(shipping_address_id)
 * @property option            옵션
 * @property productId         상품 식별자(product_id)
 * @property expiresIn         입찰 유지 시간
 * @property price             가격
 * @property isInstant         즉시 거래 여부
 */
@JsonClass(generateAdapter = true)
data class ReviewAskParam(
    @Json(name = "shipping_address_id") val shippingAddressId: Int? = null,
    val option: String,
    @Json(name = "product_id") val productId: Int,
    @Json(name = "expires_in") val expiresIn: Int?,
    val price: Double,
    @Json(name = "is_instant") val isInstant: Boolean,
    @Json(name = "is_keep_on_deferred") val isKeepOnDeferred: Boolean? = null
)
