/*
 * For each page index collected from a flow, calls the callback with the new index, the
 * container's stored page, the new index again and the pending event, then saves the new index and
 * resets the event.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.compose.runtime.MutableState
import app.ui.stable.HomeRecommendationContainer
import com.dorrivan.kream.util.ViewEvent

private class PageSelectedCollector(
    private val action: Function4<Int, Int, Int, ViewEvent, Unit>,
    private val container: HomeRecommendationContainer,
    private val pendingEvent: MutableState<ViewEvent>
) : kotlinx.coroutines.flow.FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        onPageSelected(value)
    }

    private suspend fun onPageSelected(index: Int) {
        action(
            index,
            container.initialPageValue.currentPage,
            index,
            pendingEvent.value
        )
        // Saved only after the callback returns, so the callback's second argument is the page
        // before this change; for example, going from page 2 to 5 passes 5, 2, 5.
        container.initialPageValue.currentPage = index
        pendingEvent.value = ViewEvent.NoAction
    }
}
