/*
 * Suspending callback that hands each side effect to the fragment to handle.
 */
package com.dorrivan.kream.ui.brand.feed

internal class SideEffectCallback(
  private val receiver: BrandFeedFragment,
) {
  suspend operator fun invoke(effect: BrandFeedSideEffect) {
    receiver.handleSideEffect(effect)
  }
}
