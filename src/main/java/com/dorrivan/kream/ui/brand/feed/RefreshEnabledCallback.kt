/*
 * Passes the given enabled flag on to the view model's setSelected method.
 */
package com.dorrivan.kream.ui.brand.feed

internal class RefreshEnabledCallback(
  private val fragment: BrandFeedFragment,
) : (Boolean) -> Unit {
  override fun invoke(isEnabled: Boolean) {
    fragment.brandFeedViewModel.setSelected(isEnabled)
  }
}
