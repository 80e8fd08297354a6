package com.dorrivan.kream.ui.trade.coupon

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.market.ReviewBidCouponsParam
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.ui.widget.compose.KreamCoupon
import app.jalvalia.JalvaLia
import kotlinx.collections.immutable.ImmutableList

/**
 * The forms the coupon picker's files call beside the declared ones: its view model's state and
 * event under the short names it gives them, the coupons' request with the delivery method named
 * as the view model names it, the coupon list's items, and the coupon card with its button handler
 * named as the screen names it.
 */
typealias State = TradeSelectCouponState

typealias Event = TradeSelectCouponEvent

fun ReviewBidCouponsParam(productId: Int, inventoryItemId: Int?, couponId: Int?, price: Double, deliveryType: String?) =
    ReviewBidCouponsParam(productId, inventoryItemId, couponId, price, deliveryMethod = deliveryType)

val ProductCoupons.itemList: List<com.dorrivan.kream.models.my.Coupon>
    get() = items

@Composable
fun KreamCoupon(
    coupon: JalvaLia,
    onAppliedCoupon: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
) = KreamCoupon(coupon = coupon, onClick = onAppliedCoupon)
