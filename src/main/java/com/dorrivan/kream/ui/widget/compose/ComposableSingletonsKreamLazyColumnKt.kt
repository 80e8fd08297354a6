/*
 * Stores two lazy-list item lambdas that each show a progress indicator.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsKreamLazyColumnKt {
  val lazyProgressLambda: @Composable LazyItemScope.() -> Unit = {
    AppendItemProgressIndicator()
  }

  /**
   * fillParentMaxWidth comes from LazyItemScope, which is why these lambdas take that receiver.
   */
  val lazyItemProgressLambda: @Composable LazyItemScope.() -> Unit = {
    LoadingProgressIndicator(Modifier.fillParentMaxWidth())
  }
}
