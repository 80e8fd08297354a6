/*
 * Forwards each snack bar item to the view model so it can show the snack bar for an item added to
 * the wish list.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.app.SnackBarItem

internal class ShowAddWishSnackBarCallback(
  private val receiver: BrandFeedViewModel,
) : (SnackBarItem) -> Unit {
  override fun invoke(item: SnackBarItem) {
    receiver.showAddWishSnackBar(item)
  }
}
