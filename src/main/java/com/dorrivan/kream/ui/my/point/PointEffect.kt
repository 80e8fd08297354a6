/*
 * One-time point screen events: coupon success, a help dialog of guides, or opening a URI.
 */
package com.dorrivan.kream.ui.my.point

import android.net.Uri

sealed interface PointEffect {
    data object CouponRedeemedSuccess: PointEffect
    data class ShowPointHelpDialog(val guides: List<String>) : PointEffect
    data class NavigateWebScheme(val uri: Uri): PointEffect
}
