/*
 * Holds the label, selected state, placeholder text and optional hint for a max-coupon button.
 */
package com.dorrivan.kream.ui.trade.view.discount

data class CouponInfo(
    val useMaxCouponButtonText: String,
    val useMaxCouponButtonSelected: Boolean,
    val couponPlaceHolderText: String?,
    val couponPlaceHolderHint: String?
)
