package com.dorrivan.kream.ui.widget.compose.stableModel

/**
 * Written from its users (the coupon views and CouponStatus.toJalvaLiaStatus): how a coupon shows,
 * as usable, chosen, or unusable.
 */
enum class JalvaLiaStatus {
    Normal,
    Selected,
    Invalid
}
