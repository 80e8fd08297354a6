/*
 * Assigns a fixed TextStyle to the given scope, converting its two dp values to pixels with
 * ViewUtils.dpToPx.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.util.ViewUtils
import j7.TextStyle
import j7.TextStyleScope

object TextStyleSetter : (TextStyleScope) -> Unit {

  override fun invoke(ts: TextStyleScope) {
    ts.style = TextStyle(
      16f,
      ViewUtils.dpToPx(20),
      ViewUtils.dpToPx(10), 8
    )
  }
}
