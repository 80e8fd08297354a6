/*
 * Turns one keyword search into a single page of list rows for the Paging library. load reads the
 * keyword from the shared ProductsParam, clears its page token and asks the suggest use case for
 * products. It then emits either one empty-state row or a summary row followed by one row per
 * product. Because no page keys are returned, paging ends after the first load.
 */
package com.dorrivan.kream.ui.shop.search

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import app.product.ProductsParam
import suggest.ProductsSuggestUseCase

class SearchProductPagingSource(
    private val getProductsSuggestUseCase: ProductsSuggestUseCase,
    private val productsParam: ProductsParam
) : PagingSource<Int, SearchItem>() {

    override fun getRefreshKey(state: PagingState<Int, SearchItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchItem> {
        // A missing keyword yields an error result without calling the use case.
        val keyword =
            productsParam.keyword ?: return LoadResult.Error(IllegalStateException("keyword is null"))
        return try {
            productsParam.pageToken = null
            val suggestItem = getProductsSuggestUseCase.execute(productsParam)

            val list = mutableListOf<SearchItem>()

            if (suggestItem.items.isEmpty()) {
                list.add(
                    SearchItem.EmptyItem(
                        R.string.empty_search_result_description,
                        R.string.request_add_product,
                        true
                    )
                )
            } else {
                list.add(SearchItem.SuggestSummaryItem(keyword, suggestItem.total))
                list.addAll(suggestItem.items.map { SearchItem.SuggestProductItem(it) })
            }
            // Null previous and next keys tell Paging that there are no further pages.
            LoadResult.Page(list, null, null)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
