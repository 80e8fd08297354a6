/*
 * Turns every swipe-refresh emission into a refresh of the feed with the current sub-group and
 * sort.
 */
package com.dorrivan.kream.ui.social.stylegroup

import kotlinx.coroutines.flow.FlowCollector

class SwipeRefreshCollector(
    private val viewModel: StyleGroupFeedViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The emitted Boolean is ignored, so true and false both trigger a refresh.
        viewModel.refresh()
    }
}
