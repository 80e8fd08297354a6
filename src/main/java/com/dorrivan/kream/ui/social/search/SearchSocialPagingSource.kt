/*
 * Supplies paged social search results keyed by a String page key. Each load writes the requested
 * key into searchParam, calls GetSearchResultUseCase, and maps each returned object to a user,
 * hashtag or product row by its type. A blank query gives one empty final page, an empty first
 * page gives a single placeholder row, and any exception becomes LoadResult.Error.
 */
package com.dorrivan.kream.ui.social.search

import androidx.paging.PagingState
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.ObjectType
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.usecase.social.GetSearchResultUseCase
import api.SearchParams as SearchParam

class SearchSocialPagingSource(
    private val getSearchResultUseCase: GetSearchResultUseCase,
    private val query: String?,
    private val searchParam: SearchParam,
) : PagingSource<String, SearchItem>() {
    /**
     * Returning null makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, SearchItem>): String? =
        null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SearchItem> {
        return try {
            // An empty page with null keys ends paging at once without calling the use case.
            if (searchParam.query.isNullOrBlank()) {
                LoadResult.Page(
                    emptyList(),
                    null,
                    null
                )
            } else {
                // Changes the searchParam instance held by this source, so the key is also set on
                // the object passed inside the Pair.
                searchParam.pageKey = params.key

                val result =
                    getSearchResultUseCase.execute(Pair(params.key, searchParam))
                // Only the first page, with a null key, gets the placeholder; a later empty page
                // just returns no rows.
                if (params.key == null && result.items.isEmpty())
                    LoadResult.Page(
                        data = listOf(SearchItem.EmptyItem(R.string.empty_search_social_result, null, false)),
                        prevKey = null,
                        nextKey = null
                    )
                else {
                    // Objects of any other type are dropped, so a page may hold fewer rows than
                    // the result returned.
                    val result2 = result.items.mapNotNull {
                        val item: SearchItem? =
                            when (it.type) {
                                ObjectType.SocialUser -> {
                                    SearchItem.SocialSearchUserItem(it)
                                }
                                ObjectType.HashTag -> {
                                    SearchItem.SocialSearchHashTagItem(it)
                                }
                                ObjectType.Product -> {
                                    SearchItem.SocialSearchProductTagItem(it)
                                }
                                else -> null
                            }
                        item
                    }
                    LoadResult.Page(
                        data = result2,
                        prevKey = result.prevKey,
                        nextKey = result.nextKey
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, including one from the use case, is returned as an error result instead
            // of being thrown.
            LoadResult.Error(e)
        }
    }

}
