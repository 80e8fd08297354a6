/*
 * Mirrors the grid's scroll limits into the product view model: two coroutines in the given scope
 * watch canScrollForward and canScrollBackward and pass each change to its collector.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class SearchResultContentEffect(
    private val state: LazyGridState,
    private val fragment: SearchProductFragment,
) {
    fun launchIn(scope: CoroutineScope) {
        scope.launch {
            snapshotFlow { state.canScrollForward }
                .distinctUntilChanged()
                .collect(LoadingStateCollector(fragment))
        }

        // The second flow gets its own coroutine because collect suspends until the scope is
        // cancelled, so a single coroutine would never reach it.
        scope.launch {
            snapshotFlow { state.canScrollBackward }
                .distinctUntilChanged()
                .collect(ScrollingStateCollector(fragment))
        }
    }
}
