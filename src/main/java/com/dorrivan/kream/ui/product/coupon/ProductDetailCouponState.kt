/*
 * Holds the coupon sheet's state: product id, JalvaLia coupon list, and issued and loading flags,
 * starting as loading.
 */
package com.dorrivan.kream.ui.product.coupon

import com.dorrivan.kream.util.emptyListFlow
import kotlinx.collections.immutable.ImmutableList
import app.jalvalia.JalvaLia

data class ProductDetailCouponState(
    val productId: Int = -1,
    val coupons: ImmutableList<JalvaLia> = emptyListFlow(),

    val isIssued: Boolean = false,
    val isLoading: Boolean = true
)
