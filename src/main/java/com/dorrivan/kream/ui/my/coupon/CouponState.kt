/*
 * Coupon screen state: paged coupons, empty until set, plus query text and error flag.
 */
package com.dorrivan.kream.ui.my.coupon

import androidx.paging.PagingData
import app.jalvalia.JalvaLia

data class CouponState(
    val pagingData: PagingData<JalvaLia> = PagingData.empty(),
    val couponQuery: String,
    val isQueryError: Boolean
)
