/*
 * Suspending callback that passes each feed state to the fragment for rendering.
 */
package com.dorrivan.kream.ui.brand.feed

internal class RenderStateCallback(
  private val receiver: BrandFeedFragment,
) {
  suspend operator fun invoke(state: BrandFeedState) {
    receiver.renderState(state)
  }
}
