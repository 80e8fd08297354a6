/*
 * Function object that asks the given shop adapter to retry its failed load.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.ui.shop.feed.ShopAdapter

internal class RetryCallback(
  private val receiver: ShopAdapter,
) : () -> Unit {
  override fun invoke() {
    receiver.retry()
  }
}
