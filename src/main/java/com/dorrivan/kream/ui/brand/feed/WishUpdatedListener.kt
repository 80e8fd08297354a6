/*
 * Forwards a wish update, a product uid and its options, unchanged to the fragment's wishUpdated
 * method.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.ProductOption

internal class WishUpdatedListener(
  private val receiver: BrandFeedFragment,
) : (Int, List<ProductOption>) -> Unit {
  override fun invoke(uid: Int, productOptions: List<ProductOption>) {
    receiver.wishUpdated(uid, productOptions)
  }
}
