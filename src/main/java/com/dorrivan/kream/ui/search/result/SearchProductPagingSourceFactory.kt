/*
 * Builds the paged list of shop adapter items for the search result screen. loadFirstPage calls
 * the search use case with the cursor, and only on a cursorless call does it cache totalCount,
 * sorting and params and report a completion log. loadNextPage turns recommend responses into
 * header and product items. hasFirstApiPagination and getInitialList both read the cached fields,
 * so their answers reflect the last cursorless search response, or the defaults before one
 * arrives.
 */
package com.dorrivan.kream.ui.search.result

import androidx.paging.PagingConfig
import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.recommend.RecommendItemType
import com.dorrivan.kream.models.search.SearchEventProperties
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.ui.search.SearchCompleteLog
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.usecase.home.ScreenSizeHelper
import com.dorrivan.kream.usecase.search.GetSearchProductUseCase
import com.dorrivan.kream.usecase.user.GetUserProductsRecommendUseCase
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.MultiPagingSourceFactory
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import search.item.StableSearchKeywordRelatedItem
import search.item.toStableSearchKeywordRelatedItem

/**
 * Pages search results through loadFirstPage, then, when a recommend use case is given, recommended
 * products through loadNextPage. Sorting, filter params and totalCount are taken only from the first
 * search page.
 */
class SearchProductPagingSourceFactory constructor(
    dispatcher: CoroutineScope,
    var searchParam: SearchParam,
    private val homeUseCase: ScreenSizeHelper,
    private val searchProductUseCase: GetSearchProductUseCase,
    private val userUseCase: GetUserProductsRecommendUseCase? = null,
    private val onRelatedKeywords: ((List<StableSearchKeywordRelatedItem>?) -> Unit)? = null,
    private val onSearchResult: Function3<Boolean, SearchCompleteLog, SearchEventProperties?, Unit>? = null
) : MultiPagingSourceFactory<String, ShopAdapterItem>(dispatcher) {

    companion object {
        /**
         * Number of loading product placeholders that getInitialList appends after its header
         * item.
         */
        private const val PLACEHOLDER_COUNT = 8
    }

    /**
     * Replaced only by a cursorless search response; it supplies the sort header label and the
     * choices that getInitialList matches against searchParam.sort.
     */
    var sorting: Sorting? = null
        private set

    /**
     * Filters from the last cursorless search response; hasKeywordParam is derived from this map.
     */
    var params: Map<String, String>? = null
        private set

    /**
     * Stays 0 until a cursorless search load succeeds, and a zero value steers the empty state
     * choices and hasFirstApiPagination.
     */
    private var totalCount: Int = 0

    override val config = PagingConfig(pageSize = 50)

    /**
     * True only when params has a key other than "keyword": null params or a map holding just
     * "keyword" give false, while a map holding "keyword" and "brand" gives true.
     */
    val hasKeywordParam: Boolean
        get() = params?.keys?.any { it != "keyword" } == true

    override suspend fun loadFirstPage(cursor: String?): LoadResult<String, ShopAdapterItem> {
        try {
            // A null cursor asks for the first page and any other cursor continues from a prior
            // page.
            val searchProduct = searchProductUseCase
                .execute(searchParam.withCursor(cursor))

            // Later pages leave the cached totals, sorting and filters untouched, so they keep the
            // values of the first page.
            if (cursor == null) {
                totalCount = searchProduct.totalOrZero
                sorting = searchProduct.sorting
                params = searchProduct.filters
                onSearchResult?.let {
                    val isTablet = homeUseCase.isTablet()
                    // Grid column count for the current configuration, as computed by
                    // LargeScreenUtils.
                    val columnCount = LargeScreenUtils.calculateColumnCount(
                        KreamApp.instance.resources.configuration,
                        2
                    )
                    // Multiplied by columnCount, this gives the number of products in each block
                    // that a keyword row follows.
                    val keywordFeedColumnCount = when (isTablet) {
                        true -> 3
                        false -> 5
                    }
                    // Counts the keyword rows shown between the result rows and the carousel products they hold
                    val keywordPositions = searchProduct.keywordItems?.let { keywordFeed ->
                        var count1 = 0
                        var count2 = 0
                        // Keyword item i counts when totalCount exceeds (i+1) blocks: one row,
                        // plus a carousel row and its product count when the carousel is
                        // non-empty. If totalCount also ends within the next block and another
                        // item exists, that next item is counted here. With a block of 10,
                        // totalCount 25 and three items each holding 4 carousel products, index 0
                        // adds (2,4), index 1 adds (2,4) plus (2,4) for index 2, and index 2 adds
                        // nothing, giving (6,12).
                        keywordFeed.forEachIndexed { index, i ->
                            if (totalCount > (index + 1) * keywordFeedColumnCount * columnCount) {
                                count1++
                                if (keywordFeed[index].productCarousel?.items?.size ?: 0 > 0) {
                                    count1++
                                    count2 += keywordFeed[index].productCarousel?.items?.size ?: 0
                                }
                                if (totalCount <= (index + 2) * keywordFeedColumnCount * columnCount && (index + 1) < keywordFeed.size) {
                                    val delta = totalCount - (index + 1) * keywordFeedColumnCount * columnCount
                                    val deltaLimit = keywordFeedColumnCount * columnCount
                                    if (delta in 1..deltaLimit) {
                                        count1++
                                        if (keywordFeed.getOrNull(index + 1)?.productCarousel?.items?.size ?: 0 > 0) {
                                            count1++
                                            count2 += keywordFeed[index + 1].productCarousel?.items?.size ?: 0
                                        }
                                    }
                                }
                            }
                        }
                        // When all results fit in the first block, the loop counts nothing, so the
                        // first keyword item is counted here. With a block of 10, totalCount 7 and
                        // a first carousel of 4, this gives (2,4).
                        if (totalCount in 1..(keywordFeedColumnCount * columnCount)) {
                            if (searchProduct.keywordItems.orEmpty().isNotEmpty()) {
                                count1++
                                if (keywordFeed[0].productCarousel?.items?.size ?: 0 > 0) {
                                    count1++
                                    count2 += keywordFeed[0].productCarousel?.items?.size ?: 0
                                }
                            }
                        }
                        // The pair holds the keyword row count and the carousel product count; it
                        // is null when the response has no keyword items.
                        count1 to count2
                    }
                    // The log flag is true only when there are results and some keyword item's
                    // container key contains the popular category marker. A null keywordPositions
                    // is reported as zero counts.
                    it(
                        hasFirstApiPagination(),
                        SearchCompleteLog(
                            totalCount,
                            searchProduct.filters,
                            searchParam.searchType,
                            totalCount != 0 && (searchProduct.keywordItems?.any { item ->
                                item.keywordComponent?.eventProperties?.containerKey?.contains(
                                    "keywords_related_category_popular"
                                ) == true }) == true,
                            keywordPositions?.first ?: 0,
                            keywordPositions?.second ?: 0,
                            ),
                        searchProduct.searchEventProperties
                    )
                }
            }
            val list = mutableListOf<ShopAdapterItem>()
            when (cursor) {
                null -> {
                    // On the first page, with results the sort header leads the list. With none,
                    // the filter empty state is shown if filters are set. Otherwise the plain
                    // empty state appears only when there is no recommend use case, because
                    // loadNextPage shows it then.
                    when {
                        totalCount > 0 -> {
                            list.add(
                                ShopAdapterItem.SortItem(
                                    totalCount, sorting?.selectChoice()?.display
                                )
                            )
                            // Related keywords are reported only when the search found products,
                            // and the callback receives null when the response has none.
                            onRelatedKeywords?.invoke(searchProduct.keywordItems?.map {
                                it.toStableSearchKeywordRelatedItem(
                                )
                            })
                        }
                        hasKeywordParam -> {
                            list.add(
                                ShopAdapterItem.EmptyItem(
                                    R.string.emptyFilterResultTitle,
                                    R.string.emptyFilterResultMessage,
                                    buttonDrawableResId = R.drawable.empty_filter_result_icon
                                )
                            )
                        }
                        // Reached only with zero results and no filter keys, so this branch holds
                        // only when there is no recommend use case.
                        hasFirstApiPagination() -> {
                            list.add(
                                ShopAdapterItem.EmptyItem(
                                    R.string.emptyResultTitle,
                                    R.string.emptyResultMessage
                                )
                            )
                        }
                    }
                }
            }
            // Search products are appended on every page, after any header or empty item added
            // above.
            list.addAll(searchProduct.getItems().map {
                ShopAdapterItem.DefaultItem(it, searchProduct.listDisplayType)
            })
            return LoadResult.Page(
                list,
                searchProduct.prevCursor,
                searchProduct.nextCursor
            )
        } catch (e: Exception) {
            Logger2.e(e)
            // The error goes through the shared handler and is then returned as LoadResult.Error,
            // so the paging stream sees the failure.
            e.fromException().handleError(errorHandler = { true })
            return LoadResult.Error(e)
        }
    }

    /**
     * With a recommend use case, zero results and no filter keys, this gives false. Every other
     * combination gives true.
     */
    override fun hasFirstApiPagination(): Boolean =
        hasUserUseCase.not() || totalCount > 0 || hasKeywordParam

    val hasUserUseCase: Boolean
        get() = userUseCase != null

    override suspend fun loadNextPage(cursor: String?): LoadResult<String, ShopAdapterItem> {
        // Only the first recommend page carries the empty state, because recommendations follow a
        // search with no results.
        val emptyItem = when (cursor) {
            null -> {
                ShopAdapterItem.EmptyItem(
                    R.string.emptyResultTitle,
                    R.string.emptyResultMessage
                )
            }
            else -> null
        }
        try {
            // The recommend request pairs the cursor with the fixed "search_result" key. Without a
            // use case, an empty final page is returned.
            val user = userUseCase?.execute(cursor to "search_result")
                ?: return LoadResult.Page(emptyList(), null, null)
            val list = mutableListOf<ShopAdapterItem>()
            emptyItem?.let {
                // The empty state fills the screen only when the recommendations also report a
                // total of zero.
                list.add(it.copy(showFullScreen = user.totalOrZero == 0))
            }
            // Holds the title of the latest header, which tags each product that follows until the
            // next header replaces it.
            var section: String? = null
            user.items?.forEach {
                when (it.itemType) {
                    RecommendItemType.Header -> {
                        it.header?.let { header ->
                            section = header.title
                            list.add(ShopAdapterItem.HeaderItem(header))
                        }
                    }
                    RecommendItemType.Product -> {
                        it.product?.let { product ->
                            list.add(
                                ShopAdapterItem.DefaultItem(
                                    product,
                                    user.listDisplayType ?: DisplayType.None,
                                    section,
                                    isRecommendProduct = true
                                )
                            )
                        }
                    }
                    else -> Unit
                }
            }
            return LoadResult.Page(list, user.prevCursor, user.nextCursor)
        } catch (e: Exception) {
            // If the first recommend page fails, it still shows the empty state as a final page.
            // Failures on later pages are returned as errors.
            return emptyItem?.let {
                LoadResult.Page(listOf(it), null, null)
            } ?: run {
                LoadResult.Error(e)
            }
        }
    }

    override fun getInitialList(): List<ShopAdapterItem> {
        return mutableListOf<ShopAdapterItem>().apply {
            when {
                // While loading is set, a loading sort header stands in for the real one.
                loading -> add(ShopAdapterItem.LoadingSortItem)
                else -> {
                    // The label comes from the choice matching the current searchParam.sort. It is
                    // null before any sorting is cached or when no choice matches, and totalCount
                    // may still be the value from the previous search.
                    val sort = sorting?.choices?.find { it.sort == searchParam.sort }
                    add(
                        ShopAdapterItem.SortItem(
                            totalCount,
                            sort?.display
                        )
                    )
                }
            }
            // Placeholders fill the grid until the first real page replaces this list.
            for (i in 0 until PLACEHOLDER_COUNT) {
                add(ShopAdapterItem.LoadingProduct)
            }
        }
    }
}
