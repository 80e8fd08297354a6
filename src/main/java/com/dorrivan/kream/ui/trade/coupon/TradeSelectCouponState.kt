/*
 * State for coupon selection: the coupons to offer, empty by default, plus a loading flag that
 * starts as true.
 */
package com.dorrivan.kream.ui.trade.coupon

import com.dorrivan.kream.util.emptyListFlow
import app.jalvalia.JalvaLia
import kotlinx.collections.immutable.ImmutableList

data class TradeSelectCouponState(
    val coupons: ImmutableList<JalvaLia> = emptyListFlow(),
    val isLoading: Boolean = true
)
