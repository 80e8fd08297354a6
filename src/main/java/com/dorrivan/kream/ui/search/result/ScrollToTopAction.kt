/*
 * Scrolls the grid back to its first item with zero offset when invoked, launching in the given
 * scope because scrollToItem suspends.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToTopAction(
    private val scope: CoroutineScope,
    private val state: LazyGridState
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.scrollToItem(0, 0) }
    }
}
