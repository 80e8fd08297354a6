/*
 * Decodes the key naming a section, such as payment, shipping, delivery, return or discount
 * details, by exact snake_case JSON name.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class SectionKey {
    @Json(name = "payment_method")
    PaymentMethod,
    @Json(name = "shipping_address")
    ShippingAddress,
    @Json(name = "delivery_address")
    DeliveryAddress,
    @Json(name = "delivery_info")
    DeliveryInfo,
    @Json(name = "delivery_note")
    DeliveryNote,
    @Json(name = "shipment_info")
    ShipmentInfo,
    @Json(name = "return_address")
    ReturnAddress,
    @Json(name = "return_delivery_info")
    ReturnDeliveryInfo,
    /**
     * Discount, DiscountCoupon and DiscountPoint are separate values, so "discount_coupon" never
     * decodes to Discount.
     */
    @Json(name = "discount")
    Discount,
    @Json(name = "discount_coupon")
    DiscountCoupon,
    @Json(name = "discount_point")
    DiscountPoint,
    @Json(name = "penalty_payment")
    PenaltyPayment,
    @Json(name = "payout_account")
    PayoutAccount,
    @Json(name = "cash_receipt")
    CashReceipt
}
