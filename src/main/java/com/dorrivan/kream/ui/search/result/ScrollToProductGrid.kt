/*
 * Scrolls the lazy grid to a related item's stored position inside a new coroutine, because
 * scrollToItem suspends.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun launchScrollToProduct(
    scope: CoroutineScope,
    state: LazyGridState,
    item: RelatedItem,
) {
    scope.launch {
        // The stored offset is negated before use, so a stored 40 scrolls with offset -40.
        state.scrollToItem(
            item.scrollIndexValue,
            -item.scrollOffsetValue,
        )
    }
}
