/*
 * Function object that asks the view model to change the sort order.
 */
package com.dorrivan.kream.ui.brand.feed

internal class ChangeSortOrderAction(
  private val receiver: BrandFeedViewModel,
) : () -> Unit {
  override fun invoke() {
    receiver.changeSortOrder()
  }
}
