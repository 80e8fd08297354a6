/*
 * Function object that asks the view model to refresh the brand feed.
 */
package com.dorrivan.kream.ui.brand.feed

internal class RefreshCallback(
  private val fragment: BrandFeedFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.brandFeedViewModel.refresh()
  }
}
