/*
 * Does the same forwarding as WishUpdatedListener, passing the product uid and options unchanged
 * to the fragment's wishUpdated method.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.ProductOption

internal class WishUpdatedViewListener(
  private val receiver: BrandFeedFragment,
) : (Int, List<ProductOption>) -> Unit {
  override fun invoke(uid: Int, productOptions: List<ProductOption>) {
    receiver.wishUpdated(uid, productOptions)
  }
}
