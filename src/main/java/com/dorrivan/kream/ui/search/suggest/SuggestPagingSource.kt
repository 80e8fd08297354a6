/*
 * Provides search suggestions to Paging as one page built from the keyword held in a SuggestParam.
 * load reads the query, returns an empty page when it is empty, and otherwise asks the suggest use
 * case and maps each result by its type into a SearchItem. Exceptions go to handleError and become
 * an error result.
 */
package com.dorrivan.kream.ui.search.suggest

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.search.SuggestType
import com.dorrivan.kream.usecase.search.SearchSuggestUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import search.item.SearchItem
import search.SuggestParam

class SuggestPagingSource(
    private val searchUseCase: SearchSuggestUseCase,
    private val queryHolder: SuggestParam
) :
    PagingSource<String, SearchItem>() {

    /** The shop search's form (its suggest view model's call): the suggestions for [state]'s keyword. */
    constructor(searchUseCase: SearchSuggestUseCase, state: searchquery.SearchKeywordState) :
        this(searchUseCase, SuggestParam(state.keyword))

    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, SearchItem> {
        val query = queryHolder.queryValue()
        return try {
            // An empty query skips the use case entirely, and the empty page's null keys stop
            // further loading.
            if (query.isEmpty()) return LoadResult.Page(
                emptyList(),
                null,
                null
            )
            return loadSuggestion(query, params.key)
        } catch (err: Exception) {
            val th = fromException(err)
            handleError(th) { true }
            // The original exception is returned here, not the value converted for handleError.
            LoadResult.Error(err)
        }
    }

    /**
     * With no refresh key, a refresh passes the initial key to load again.
     */
    override fun getRefreshKey(state: PagingState<String, SearchItem>): String? = null

    private suspend fun loadSuggestion(
        query: String,
        cursor: String?
    ): LoadResult<String, SearchItem> {
        val result = searchUseCase.execute(queryHolder.withCursor(cursor))
        val list: MutableList<SearchItem> = ArrayList()
        // Items of an unhandled type, or whose field for their type is null, are dropped. For
        // example, a Brand item with a null brand yields nothing.
        list.addAll(result.items.mapNotNull {
            when (it.type) {
                SuggestType.Keyword -> {
                    it.keyword?.let { suggest ->
                        SearchItem.SuggestKeywordItem(
                            query,
                            suggest
                        )
                    }
                }
                SuggestType.Brand -> {
                    it.brand?.let { brand ->
                        SearchItem.SuggestBrandItem(
                            query,
                            brand
                        )
                    }
                }
                SuggestType.SocialUser -> {
                    it.user?.let { user ->
                        SearchItem.SuggestUserItem(query, user)
                    }
                }
                SuggestType.HashTag -> {
                    it.tag?.let { tag ->
                        SearchItem.SuggestTagItem(query, tag)
                    }
                }
                else -> null
            }
        })
        // Both keys are null, so each load ends paging after this page.
        return LoadResult.Page(list, null, null)
    }
}
