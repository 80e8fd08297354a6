/*
 * Helper for use inside an intent that stores new suggestion PagingData through
 * SuggestTextPagingDataReducer, which also resets the stored scroll position.
 */
package com.dorrivan.kream.ui.social.feed.detail

import androidx.paging.PagingData
import search.item.SearchItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<FeedCommentListState, FeedDetailEvent>.setSuggestTextPagingData(
    data: PagingData<SearchItem>
) = reduce(SuggestTextPagingDataReducer(data))
