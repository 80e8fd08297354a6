/*
 * Reacts to each paging load-state update by looking only at its refresh state. An error is
 * converted and passed to the error handler with ErrorHandlerCallback, a finished load stops the
 * refresh spinner and scrolls the list, and loading does nothing.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoadStateCollector<T>(
  private val scope: CoroutineScope,
  private val fragment: BrandFeedFragment,
) : FlowCollector<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: T) {
    // The unchecked cast throws ClassCastException if the flow emits anything other than
    // CombinedLoadStates.
    when (val state = (value as CombinedLoadStates).refresh) {
      is LoadState.Error ->
        fromThrowable(state.error).handleError(callback = ErrorHandlerCallback(fragment))
      is LoadState.NotLoading -> {
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.binding.recyclerView.scrollWithDecreasingSpeed()
      }
      LoadState.Loading -> {}
    }
  }
}
