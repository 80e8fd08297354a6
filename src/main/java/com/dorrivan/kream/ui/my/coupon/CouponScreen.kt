package com.dorrivan.kream.ui.my.coupon

import androidx.annotation.StringRes
import com.dorrivan.kream.R

/**
 * Written from [CouponNavHost]: its destinations, registered under their names (the coupon list,
 * the start, and the code entry); titleResId is the app bar's text on each.
 */
enum class CouponScreen(@StringRes val titleResId: Int) {
    CouponMain(R.string.coupon_screen_main),
    CouponAdd(R.string.coupon_screen_add)
}
