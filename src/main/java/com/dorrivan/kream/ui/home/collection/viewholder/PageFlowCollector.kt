/*
 * Collects page numbers and reports each change with the event that caused it. It then records the
 * new position and clears the event.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.runtime.MutableState
import app.ui.stable.HomeRecommendationContainer
import com.dorrivan.kream.util.ViewEvent

internal class PageFlowCollector(
    private val onUpdate: ((Int?, Int, Int, ViewEvent) -> Unit),
    private val container: HomeRecommendationContainer,
    private val pendingEvent: MutableState<ViewEvent>,
) : kotlinx.coroutines.flow.FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        updatePage(value)
    }

    private suspend fun updatePage(value: Int) {
        // This runs before the store below, so the second argument still comes from the previously
        // recorded item index.
        onUpdate(
            pageToItemIndex(value),
            itemIndexToPage(container.initialPageValue.value),
            value,
            pendingEvent.value
        )
        container.initialPageValue.value = pageToItemIndex(value)
        // After this reset, later emissions report NoAction unless something sets a new event
        // first.
        pendingEvent.value = ViewEvent.NoAction
    }
}
