/*
 * Builds paging sources that load profile search results page by page, using cursor strings as
 * keys. Each load sends the current searchParam with the page's cursor to the use case, wraps the
 * returned social users as list items, and takes the previous and next keys from the response
 * cursors. On the first page it reports a completion log to the listener and shows an empty-state
 * item when the total is zero. Failures go through the shared error handler and come back as a
 * load error.
 */
package com.dorrivan.kream.ui.search.result

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.models.search.SearchEventProperties
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.ui.search.SearchCompleteLog
import com.dorrivan.kream.usecase.search.UserSearchUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.CoroutineScope
import search.item.SearchItem

class SearchProfilePagingSourceFactory(
    scope: CoroutineScope,
    searchParam: SearchParam,
    private val searchUseCase: UserSearchUseCase,
    private val searchListener: (SearchCompleteLog, SearchEventProperties?) -> Unit,
) : PagingSourceFactory<String, SearchItem>(scope) {

    /**
     * Read anew on every load, so a value assigned here affects only pages loaded after the
     * change.
     */
    var searchParam = searchParam
    override val config get() = pagingConfig

    private val pagingConfig = PagingConfig(
        pageSize = 50,
    )

    // Placeholder rows shown before the first page arrives
    override fun getInitialList() = List(12) { SearchItem.LoadingSocialSearchItem }

    override fun createPagingSource() = object : PagingSource<String, SearchItem>() {
        override fun getRefreshKey(state: PagingState<String, SearchItem>): String? {
            // With no refresh key, a refresh does not resume from the visible position.
            return null
        }

        override suspend fun load(params: LoadParams<String>): LoadResult<String, SearchItem> {
            return try {
                val response = searchUseCase.execute(searchParam.withCursor(params.key))
                // Search completion is reported only for the first page
                if (params.key == null) {
                    searchListener(SearchCompleteLog(
                        total = response.totalOrZero,
                        filters = mapOf("keyword" to searchParam.keyword.orEmpty()),
                        searchType = searchParam.searchType), response.searchEventProperties)
                }
                val items = mutableListOf<SearchItem>()
                // Only the first page can show the empty state: with a total of 0 it holds just
                // the EmptyItem, while a later page maps whatever users arrive.
                if (params.key == null && response.totalOrZero == 0) {
                    items.add(SearchItem.EmptyItem(R.string.emptyProfileSearchTitle, R.string.emptyProfileSearchMessage))
                } else {
                    items.addAll(response.getSocialUsers().map { social ->
                        SearchItem.SocialUserItem(social)
                    })
                }
                LoadResult.Page(data = items,
                    prevKey = response.prevCursor,
                    nextKey = response.nextCursor)
            } catch (exception: Exception) {
                // The exception is passed to handleError before being returned, so paging still
                // receives the Error result.
                exception.fromException().handleError { true }
                LoadResult.Error(exception)
            }
        }

    }

}
