/*
 * Opens the point help dialog, built from AppContainer's helpGuides, as a child of
 * BuyProductReviewFragment. The clicked view is ignored.
 */
package com.dorrivan.kream.ui.trade.buy

import android.view.View
import u4.AppContainer
import va.PointHelpDialogs

class ShowPointHelp(
  private val fragment: BuyProductReviewFragment
) : (View) -> Unit {

  override fun invoke(view: View) {
    val helpGuides = AppContainer.getInstance().helpGuides
    PointHelpDialogs.newInstance(helpGuides, true).show(fragment.childFragmentManager, null)
  }
}
