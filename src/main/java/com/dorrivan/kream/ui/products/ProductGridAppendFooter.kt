/*
 * Holds one shared composable grid-item lambda that shows AppendItemProgressIndicator, read
 * through ComposableSingletonsProductGridKt.lambda2.
 */
package com.dorrivan.kream.ui.products

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.widget.compose.AppendItemProgressIndicator

@Suppress("ktlint")
internal object ProductGridAppendFooter {
  @JvmField
  val lambda2: @Composable LazyGridItemScope.() -> Unit = {
    AppendItemProgressIndicator()
  }
}
