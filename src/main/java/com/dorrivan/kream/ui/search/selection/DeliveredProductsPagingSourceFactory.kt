/*
 * Builds paging sources that load suggested products through a use case, page by page, keyed by
 * string cursors. Each load puts the load's key into the shared request parameters and wraps every
 * returned product as a suggestion item. A header item goes ahead of a first page that has
 * products. The response's cursors become the page's previous and next keys, and the paging config
 * asks for 30 items per page. Failures go through the error handler and come back as load errors.
 */
package com.dorrivan.kream.ui.search.selection

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.product.ProductsParam
import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.social.GetProductSuggestUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.CoroutineScope
import search.item.SearchItem

class DeliveredProductsPagingSourceFactory(scope: CoroutineScope,
                                           private val socialUseCase: GetProductSuggestUseCase,
                                           private val requestBuilder: ProductsParam) : PagingSourceFactory<String, SearchItem>(scope) {
    private val pagingConfig: PagingConfig =
        PagingConfig(pageSize = 30)

    override fun getInitialList(): List<SearchItem> {
        return mutableListOf()
    }

    override fun createPagingSource(): PagingSource<String, SearchItem> {
        return object : PagingSource<String, SearchItem>() {
            override suspend fun load(params: LoadParams<String>): LoadResult<String, SearchItem> {
                return try {
                    // params.key is null on the first load or a refresh, and otherwise holds a
                    // cursor that an earlier page returned as prevKey or nextKey.
                    val response = socialUseCase.execute(requestBuilder.withCursor(params.key))
                    val items = mutableListOf<SearchItem>()
                    // The header is only shown above the first page of a non-empty result
                    if (params.key == null && response.itemList.isNotEmpty()) {
                        items.add(SearchItem.DeliveredProductsHeaderItem(R.string.delivered_products_header))
                    }
                    items.addAll(response.itemList.map { SearchItem.SuggestProductItem(it) })
                    // A null prevCursor or nextCursor in the response tells the pager that no more
                    // pages exist in that direction.
                    LoadResult.Page(
                        data = items,
                        prevKey = response.prevCursor,
                        nextKey = response.nextCursor
                    )
                } catch (ex: Exception) {
                    // The exception goes to the handler first, then comes back as an Error result,
                    // so the pager shows an error state instead of throwing.
                    ex.fromException().handleError { true }
                    LoadResult.Error(ex)
                }
            }

            override fun getRefreshKey(state: PagingState<String, SearchItem>): String? {
                // With a null refresh key, a refresh starts again from the first page, and the
                // header is added again if that page has products.
                return null
            }

        }
    }

    override val config: PagingConfig get() {
        return pagingConfig
    }
}
