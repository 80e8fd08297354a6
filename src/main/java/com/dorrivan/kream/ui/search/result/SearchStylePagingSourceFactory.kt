/*
 * Builds paging sources that load style search results one page at a time through the search use
 * case, using a string cursor as the page key. Each load combines the current search parameter
 * with that page's cursor. A first-page load resets duplicate tracking, stores the total, sorting
 * and filters in the factory, and reports the outcome through the callback. Those stored values
 * drive the header row in both the placeholder list and the first loaded page. Feed items from one
 * refresh all share that refresh's load time.
 */
package com.dorrivan.kream.ui.search.result

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.search.SearchEventProperties
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.ui.search.SearchCompleteLog
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.search.PostSearchUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope

class SearchStylePagingSourceFactory(
    scope: CoroutineScope, searchParam: SearchParam,
    private val searchUseCase: PostSearchUseCase,
    private val onSearchResult: (
        isSearchStart: Boolean,
        searchCompleteLog: SearchCompleteLog,
        eventProperties: SearchEventProperties?
    ) -> Unit
) : PagingSourceFactory<String, SocialItem>(scope) {

    /**
     * These three fields are written only when a first page loads, so until then they hold zero or
     * null.
     */
    private var totalCount = 0
    private var sorting: Sorting? = null
    private var filters: Map<String, String>? = null

    /**
     * The config is built once, so the config property returns the same instance on every read.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 50,
    )

    /**
     * Read again at every load, so a new value here is used by the next page fetched.
     */
    var searchParam: SearchParam = searchParam

    fun getFilters() = filters


    val sort: Sorting?
        get() = sorting

    /**
     * Gives one header row followed by eight loading placeholders. While loading, the header is a
     * loading sort row. Otherwise it is a sort row with the stored total and the display text of
     * the sorting choice that matches searchParam.sort, or null when no choice matches.
     */
    override fun getInitialList(): List<SocialItem> {
        return arrayListOf<SocialItem>().apply {
            if (loading) {
                add(SocialItem.LoadingSortItem)
            } else {
                add(
                    SocialItem.SortItem(
                        total = totalCount,

                        sortDisplay =
                        sorting?.choices?.firstOrNull { it.sort == searchParam.sort }?.display

                    )
                )
            }
            // placeholder feed items shown while the first page loads
            for (i in 0 until 8) {
                add(SocialItem.LoadingItem)
            }
        }
    }

    override fun createPagingSource(): PagingSource<String, SocialItem> {
        return object : PagingSource<String, SocialItem>() {

            /**
             * Holds the ids already emitted by this source. It is cleared on each first-page load,
             * so a refresh starts with an empty list.
             */
            private val seenPostIds = mutableListOf<Int>()
            private var lastRefreshed = LocalDateTime.now()

            /**
             * Returning null makes every refresh start again from the first page, with a null key.
             */
            override fun getRefreshKey(state: PagingState<String, SocialItem>): String? {
                return null
            }

            override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialItem> {
                try {

                    // The key is null for the first page and is the previous result's cursor after
                    // that.
                    val searchParamWKey = searchParam.withCursor(params.key)
                    val searchResult = searchUseCase.execute(searchParamWKey)
                    // true when any filter other than the keyword is applied
                    val keyword = searchResult.filters.keys.any { it != "keyword" }

                    // Only the first page updates the shared factory state and fires the callback.
                    if (params.key == null) {
                        seenPostIds.clear()
                        lastRefreshed = LocalDateTime.now() //isSecond page, must use same timestamp

                        totalCount = searchResult.totalOrZero
                        sorting = searchResult.sorting
                        filters = searchResult.filters

                        // The first argument is true when there are results or a non-keyword
                        // filter is applied. For example, a total of 0 with only a keyword filter
                        // gives false.
                        onSearchResult.invoke(searchResult.totalOrZero > 0 || keyword,
                            SearchCompleteLog(
                                total = searchResult.totalOrZero,
                                searchType = searchParam.searchType,
                                filters = searchResult.filters
                            ),
                            searchResult.searchEventProperties)
                    }


                    return LoadResult.Page(
                        arrayListOf<SocialItem>().apply {
                            // The header appears only on the first page. It is a sort row when the
                            // total is above 0. With no results it is the empty-filter item if
                            // filters are applied, and otherwise the plain empty-result item.
                            if(params.key == null){
                                if(totalCount > 0)
                                    add(SocialItem.SortItem(
                                        total = totalCount,
                                        sortDisplay = sort?.selectChoice()?.display))
                                else if (keyword)
                                    add(SocialItem.EmptySearchItem(
                                    titleResId = R.string.emptyFilterResultHeader,
                                    buttonResId = R.string.emptyFilterResultButton,
                                    buttonDrawableResId = R.drawable.empty_filter_result_icon))
                                else add(SocialItem.EmptySearchItem(titleResId = R.string.emptyResultHeader,
                                        descriptionResId = R.string.emptyResultHeaderLabel
                                    ))
                            }
                            // Posts whose ids were already seen are dropped. Each id is recorded
                            // as soon as it is kept, so if post 42 appears on page one and again
                            // on page two, or twice within one page, only its first appearance
                            // stays.
                            addAll(searchResult.socialPosts.mapNotNull { post ->
                                if (seenPostIds.contains(post.id)) {
                                    null
                                } else {
                                    SocialItem.FeedItem(
                                        post = post,
                                        dateTimeLoaded = lastRefreshed
                                    ).apply {
                                        seenPostIds.add(post.id)
                                    }
                                }
                            })
                        },
                        nextKey = searchResult.nextCursor,
                        prevKey = searchResult.prevCursor
                    )
                } catch (e: Exception) {
                    // Any exception is passed to handleError and then returned as
                    // LoadResult.Error, so Paging shows an error state instead of a page.
                    e.fromException().handleError { true }
                    return LoadResult.Error(e)
                }
            }
        }
    }

    override val config: PagingConfig get() = pagingConfig


}
