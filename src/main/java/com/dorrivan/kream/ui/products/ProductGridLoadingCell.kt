/*
 * Holds a shared per-index grid-item lambda that ignores its index and always draws one
 * ProductShimmerView placeholder.
 */
package com.dorrivan.kream.ui.products

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.widget.ProductShimmerView

@Suppress("ktlint")
internal object ProductGridLoadingCell {
  @JvmField
  val lambda1: @Composable LazyGridItemScope.(Int) -> Unit = { it: Int ->
    ProductShimmerView()
  }
}
