package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * BID 도중관련 파라미터
 *
 * @param couponId : 쿠폰 아이디
 * @param credit : 크레딧 금액
 * @param inventoryItemId : 마이 인벤토리 아이디
 * @param deliveryMethod : 배송 방법
 * @param option : 옵션
 * @param paymentMethod : 결제 방식
 * @param price : 구매/판매 자 금액
 * @param shippingAddressId : 배송지 아이디
 * @param isInstant : 즉시 구매/판매
 * @param productId : 해당 제품 아이디
 * @param expiresIn : 만료 기간
 * @param storeInKeep : 키프 보관 유무
 * @param requestKey : 요청키
 * @param shippingMemoParam : 배송 메모
 * @param transactionKey : transaction key
 */
@JsonClass(generateAdapter = true)
data class BidParam(
    val option: String,
    val price: Double,
    @Json(name = "shipping_address_id")
    val shippingAddressId: Int,
    @Json(name = "is_instant")
    val isInstant: Boolean,
    @Json(name = "product_id")
    val productId: Int,
    @Json(name = "expires_in")
    val expiresIn: Int?,
    @Json(name = "store_in_keep")
    val storeInKeep: Boolean,
    @Json(name = "request_key")
    val requestKey: String,
    @Json(name = "use_credit")
    val useCredit: Boolean,
    @Json(name = "coupon_id")
    val couponId: Int? = null,
    val credit: Double? = null,
    val id: Int? = null,
    @Json(name = "inventory_item_id")
    val inventoryItemId: Int? = null,
    @Json(name = "delivery_method")
    val deliveryMethod: String? = null,
    @Json(name = "payment_method")
    val paymentMethod: String,
    @Json(name = "shipping_memo")
    val shippingMemoParam: UserShippingMemoParam?,
    @Json(name = "transaction_key")
    val transactionKey: String?
)
