/*
 * Sets the styled view's background to a rounded background built from fixed values, two of them
 * converted from dp to pixels.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.util.ViewUtils
import style.RoundedBackground
import style.StyleBuilder

internal object SellProductReviewFragmentRenderState2 : (StyleBuilder) -> Unit {
    override fun invoke(it: StyleBuilder) {
        it.background = RoundedBackground(16F, ViewUtils.dpToPx(20), ViewUtils.dpToPx(10), 8)
    }
}
