/*
 * Reducer that stores a fresh suggestion PagingData snapshot in state and resets the scroll
 * position along with it.
 */
package com.dorrivan.kream.ui.social.feed.detail

import androidx.paging.PagingData
import search.item.SearchItem
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SuggestTextPagingDataReducer(
    private val data: PagingData<SearchItem>
) : (SimpleContext<FeedCommentListState>) -> FeedCommentListState {

    override fun invoke(context: SimpleContext<FeedCommentListState>): FeedCommentListState =
        with(context) {
            state.copy(
                suggestTextPagingData = data,
                scrollPosition = -1
            )
        }
}
