/*
 * Loads a brand store's product tab page by page through the use case and turns each page into
 * shop adapter items. The first page is prefixed with a sort header, or with an empty-state item
 * when the total is zero. Each successful load stores the total, sorting and filters, which the
 * initial placeholder list and outside readers use. Callbacks report the first page and every
 * page's result.
 */
package com.dorrivan.kream.ui.brand.store

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.data.product.InvalidBrandStoreTabException
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.shop.feed.toAdapterItems
import com.dorrivan.kream.usecase.product.BrandStoreTabUseCase
import com.dorrivan.kream.usecase.product.ProductTabParam
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * tabParams is mutable, so a changed filter or sort is used by the next load of any paging source
 * this factory creates.
 */
class BrandStoreFeedPagingSourceFactory(
    scope: CoroutineScope,
    private val brandId: String,
    var tabParams: ProductTabParam,
    private val useCase: BrandStoreTabUseCase,
    private val onFirstPageLoaded: () -> Unit,
    private val onResult: (result: Result<PaginatedBrandStoreTab>) -> Unit
) : PagingSourceFactory<String, ShopAdapterItem>(scope) {
    /**
     * Total from the most recently loaded page; zero until a page arrives.
     */
    private var totalCount = 0
    /**
     * Sorting and filters are replaced by every successful load and are read-only outside the
     * class.
     */
    var sorting: Sorting? = null
        private set
    var filters: Map<String, String>? = null
        private set

    /**
     * load never passes params.loadSize to the use case, so each page's length is set by the
     * response.
     */
    override val config: PagingConfig = PagingConfig(pageSize = 50)

    companion object {
        /**
         * The factory in the form BrandStoreFeedViewModel builds it: the brand, the tab's starting
         * filter, the use case; the first page's callback (updateTabData) and each page's result
         * (updateFilterData).
         */
        operator fun invoke(
            scope: CoroutineScope,
            brandName: String,
            filter: ProductTabParam,
            getBrandStoreTabUseCase: BrandStoreTabUseCase,
            updateTabData: () -> Unit,
            updateFilterData: (result: Result<PaginatedBrandStoreTab>) -> Unit
        ) = BrandStoreFeedPagingSourceFactory(scope, brandName, filter, getBrandStoreTabUseCase, updateTabData, updateFilterData)
    }

    /**
     * Before any load, the header shows a total of 0 and a null sort label. After a load, the
     * label comes from the stored sorting's choice whose sortAlt equals tabParams.sortValue.
     */
    override fun getInitialList(): List<ShopAdapterItem> {
        return mutableListOf<ShopAdapterItem>().apply {
            add(
                ShopAdapterItem.SortItem(
                    total = totalCount,
                    sortDisplay = sorting?.choices2?.firstOrNull { it.sortAlt == tabParams.sortValue }?.displayAlt
                )
            )
            // Loading placeholders shown until the first page arrives
            repeat(8) {
                add(ShopAdapterItem.LoadingProduct)
            }
        }
    }

    override fun createPagingSource() = object : PagingSource<String, ShopAdapterItem>() {
        // Returning null makes every refresh restart from the first page.
        override fun getRefreshKey(state: PagingState<String, ShopAdapterItem>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, ShopAdapterItem> {
            return try {
                // A null key sends no cursor and fetches the first page.
                val tab = useCase.execute(brandId to tabParams.withCursor(params.key))
                val isFirstPage = params.key == null
                // State is stored before the callbacks run, so they can read the new total,
                // sorting and filters.
                totalCount = tab.totalOrZero
                sorting = tab.sorting
                filters = tab.filterMap
                if (isFirstPage) {
                    // Runs only for the first page, while onResult runs for every successful page.
                    onFirstPageLoaded()
                }
                onResult(Result.success(tab))
                val items = mutableListOf<ShopAdapterItem>().apply {
                    if (isFirstPage) {
                        // For example, a total of 0 adds EmptyItem, and 120 adds a header showing
                        // 120.
                        if (tab.totalOrZero > 0) {
                            add(
                                ShopAdapterItem.SortItem(
                                    total = tab.totalOrZero,
                                    sortDisplay = tab
                                        .sorting
                                        ?.selectChoice()
                                        ?.displayAlt
                                )
                            )
                        } else {
                            add(
                                ShopAdapterItem.EmptyItem(
                                    R.string.emptyListTitle,
                                    R.string.emptyListButton
                                )
                            )
                        }
                    }
                    addAll(
                        tab.itemList.toAdapterItems(tab.listDisplayTypeValue)
                    )
                }
                // The response's cursors become the page keys; per Paging rules, a null nextCursor
                // stops appending.
                LoadResult.Page(items, tab.prevCursor, tab.nextCursor)
            } catch (e: InvalidBrandStoreTabException) {
                // Only this exception reaches onResult; other exceptions are just logged, and both
                // cases return Error.
                onResult(Result.failure(e))
                LoadResult.Error(e)
            } catch (e: Exception) {
                Logger.e(e)
                LoadResult.Error(e)
            }
        }
    }
}
