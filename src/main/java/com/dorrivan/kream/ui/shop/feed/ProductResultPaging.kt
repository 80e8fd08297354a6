package com.dorrivan.kream.ui.shop.feed

import androidx.paging.PagingData
import com.dorrivan.kream.data.search.SearchRepository
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.ui.search.result.SearchProductPagingSourceFactory
import feed.FeedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import paging.SortHeader
import searchfilter.SearchFilterState

/**
 * The shop search's product pages (written from its caller, `ui/shop/search`'s result view model): the built search
 * result grid's [SearchProductPagingSourceFactory] on the search API, for [searchParams]; [checkPaging] hears when
 * a load starts (`null`, true) and when its first page came (`null`, false).
 */
class ProductResultPaging(
    scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") searchRepository: SearchRepository,
    feedRepository: FeedRepository,
    searchParams: SearchFilterState,
    private val checkPaging: (message: String?, isLoading: Boolean) -> Unit,
) {
    private val factory = SearchProductPagingSourceFactory(
        scope,
        searchParams.toSearchParam(),
        feedRepository.screenSizeHelper,
        feedRepository.searchProductUseCase,
        onSearchResult = { _, _, _ -> checkPaging(null, false) },
    )

    var searchParams: SearchFilterState = searchParams
        set(value) {
            field = value
            factory.searchParam = value.toSearchParam()
        }

    /** The sort choices of the last page loaded. */
    val sorting: Sorting?
        get() = factory.sorting

    val pagingDataFlow: Flow<PagingData<ShopAdapterItem>>
        get() = factory.pagingDataFlow

    /** Reloads the pages from the first for the current [searchParams]. */
    fun refresh(showLoading: Boolean) {
        checkPaging(null, showLoading)
        factory.invalidate(showLoading)
    }

    /** The sort each new set of pages was loaded with. */
    fun pagingData(): Flow<SortHeader> = factory.pagingDataFlow.map { SortHeader(factory.sorting?.selectChoice()) }
}
