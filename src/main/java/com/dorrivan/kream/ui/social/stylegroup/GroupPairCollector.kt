/*
 * Stores a successfully emitted StyleGroup on the view model, but only when its paired id matches
 * the view model's tabId.
 */
package com.dorrivan.kream.ui.social.stylegroup

import com.dorrivan.kream.models.social.StyleGroup
import kotlinx.coroutines.flow.FlowCollector

class GroupPairCollector constructor(
    private val viewModel: StyleGroupFeedViewModel
) : FlowCollector<Result<Pair<Int?, StyleGroup>>> {
    override suspend fun emit(value: Result<Pair<Int?, StyleGroup>>) {
        if (value.isSuccess) {
            val (groupId, styleGroup) = value.getOrThrow()
            // Failed results and a null id leave styleGroup untouched, so its previous value
            // stays.
            if (groupId == null) {
                return
            }

            if (viewModel.tabId == groupId) {
                viewModel.styleGroup = styleGroup
            }
        }
    }
}
