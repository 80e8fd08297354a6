/*
 * A callback of this function type that takes delivery items, a margin and a date prefix and
 * ignores them.
 */
package com.dorrivan.kream.ui.trade.sell

class SellProductReviewIgnoreListener : (List<*>, Int, String) -> Unit {

    override fun invoke(deliveryServiceItems: List<*>, margin: Int, datePrefix: String) {
        // Intentionally does nothing
    }
}
