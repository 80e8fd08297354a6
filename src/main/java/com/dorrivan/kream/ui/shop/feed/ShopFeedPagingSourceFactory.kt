/*
 * Builds Paging sources for the shop feed by calling ShopTabUseCase with requestParams plus a
 * String cursor. Each successful load saves the response's total, sorting and filters into this
 * factory and then calls onTabChanged with the cursor. The first page (null cursor) starts with a
 * sort header, or with an empty-state item when the response has no items. getInitialList builds
 * its placeholder header from whatever the last load saved, so it shows total 0 and no sort label
 * before any load. Because requestParams is a public var, every new source reads its current
 * value.
 */
package com.dorrivan.kream.ui.shop.feed

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.usecase.product.ProductTabParam
import com.dorrivan.kream.usecase.product.ShopTabUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ShopFeedPagingSourceFactory(
    scope: CoroutineScope,
    private val shopTabUseCase: ShopTabUseCase,
    var requestParams: ProductTabParam,
    private val onTabChanged: ((String?) -> Unit)? = null
) : PagingSourceFactory<String, ShopAdapterItem>(scope) {

    var sorting: Sorting? = null
        private set

    var filters: Map<String, String>? = null
        private set

    /**
     * Holds the last response's totalOrZero, which getInitialList shows as the header total.
     */
    private var pageNumber = 0

    private val pagingConfig = PagingConfig(pageSize = 50)

    override fun getInitialList(): MutableList<ShopAdapterItem>
        {
            return mutableListOf<ShopAdapterItem>().apply {
                add(
                    ShopAdapterItem.SortItem(
                        total = pageNumber,
                        sortDisplay = sorting?.choices?.firstOrNull {
                            it.sort == requestParams.sort
                        }?.display
                    )
                )
                // The header is followed by eight product placeholders.
                repeat(8) {
                    add(
                        ShopAdapterItem.LoadingProduct
                    )
                }
            }
        }

    override fun createPagingSource(): PagingSource<String, ShopAdapterItem> {
        return object : PagingSource<String, ShopAdapterItem>() {
            override suspend fun load(params: LoadParams<String>): LoadResult<String, ShopAdapterItem> {
                // A null key marks the first page. Later keys are the prev/next cursors returned
                // with the earlier page.
                val cursor = params.key
                return try {
                    val tab = shopTabUseCase.execute(
                        requestParams.withCursor(cursor)
                    )
                    // These fields are written on every page load, so they hold the latest page
                    // fetched, which is not always the first.
                    pageNumber = tab.totalOrZero
                    sorting = tab.sorting
                    filters = tab.filters
                    onTabChanged?.invoke(cursor)
                    val list = mutableListOf<ShopAdapterItem>()
                    if (cursor == null) {
                        if (tab.items.isNotEmpty()) {
                            list += ShopAdapterItem.SortItem(
                                total = tab.totalOrZero,
                                sortDisplay = tab.sorting?.selectChoice()?.display
                            )
                        } else {
                            list += ShopAdapterItem.EmptyItem(
                                titleResId = R.string.emptyTitle,
                                buttonResId = R.string.emptyButton
                            )
                        }
                    }
                    list += tab.items.toAdapterItems(type = tab.listDisplayType)
                    // The response cursors become the neighbouring page keys. A null nextCursor
                    // stops further appends.
                    LoadResult.Page(list, tab.prevCursor, tab.nextCursor)
                } catch (e: Exception) {
                    Timber.e(e)
                    // The error is logged and sent to handleError, then returned as
                    // LoadResult.Error so the paging load state shows the failure.
                    e.fromException().handleError { true }
                    LoadResult.Error(e)
                }
            }

            override fun getRefreshKey(state: PagingState<String, ShopAdapterItem>): String? {
                // Returning null makes every refresh start again from the first page, with a null
                // cursor.
                return null
            }
        }
    }

    override val config: PagingConfig get() {
        // Every source shares the same config of 50 items per page.
        return pagingConfig
    }

}
