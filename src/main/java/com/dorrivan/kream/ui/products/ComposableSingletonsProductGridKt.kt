/*
 * Re-exposes the product grid's two shared composable lambdas, the per-index loading cell and the
 * progress footer, by reading them from their holder objects.
 */
package com.dorrivan.kream.ui.products

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsProductGridKt {
  @JvmField
  val lambda1: @Composable LazyGridItemScope.(Int) -> Unit =
      ProductGridLoadingCell.lambda1

  @JvmField
  val lambda2: @Composable LazyGridItemScope.() -> Unit =
      ProductGridAppendFooter.lambda2
}
