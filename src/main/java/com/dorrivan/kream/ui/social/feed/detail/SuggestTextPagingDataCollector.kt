/*
 * Collects suggestion PagingData emissions and starts one Orbit intent for each snapshot to store
 * it in state.
 */
package com.dorrivan.kream.ui.social.feed.detail

import androidx.paging.PagingData
import search.item.SearchItem
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

internal class SuggestTextPagingDataCollector(
    private val viewModel: FeedCommentListViewModel
) : FlowCollector<PagingData<SearchItem>> {

    override suspend fun emit(value: PagingData<SearchItem>) {
        // The intent is not awaited here, so emit can return before the state holds the snapshot.
        viewModel.intent {
            setSuggestTextPagingData(value)
        }
    }
}
