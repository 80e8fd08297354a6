/*
 * Loads cursor-paged product suggestions for an inventory stock request search and turns them into
 * search list items. Each page's key goes to the use case as the cursor. Only the first page,
 * whose key is null, gets a leading empty-state or header item, followed by one suggestion item
 * per product. Failures are reported through handleError and returned to Paging as an error page.
 */
package com.dorrivan.kream.ui.trade.inventory

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.seller.ProductSuggestUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import app.product.ProductsParam
import search.item.SearchItem

class InventoryStockRequestSearchProductsPagingSource(
    private val useCase: ProductSuggestUseCase,
    private val queryMapper: ProductsParam
) : PagingSource<String, SearchItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SearchItem> {
        return try {
            val response = useCase(queryMapper.withCursor(params.key))
            val searchItems = mutableListOf<SearchItem>()
            // The first page starts with either an empty-state item or a header
            if (params.key == null) {
                if (response.itemList.isEmpty()) {
                    searchItems += SearchItem.EmptyItem(R.string.search_inventory_product_empty)
                } else {
                    searchItems += SearchItem.SuggestInventoryProductHeaderItem(R.string.search_inventory_product_header.getString2())
                }
            }

            searchItems += response.itemList.map { product ->
                SearchItem.SuggestInventoryProductItem(product)
            }

            // A null nextCursor stops further appends and a null prevCursor stops prepends, so the
            // response alone decides where paging ends in each direction.
            LoadResult.Page<String, SearchItem>(
                data = searchItems,
                prevKey = response.prevCursor,
                nextKey = response.nextCursor
            )
        } catch (exception: Exception) {
            exception.fromException().handleError { true }
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<String, SearchItem>): String? {
        // A null refresh key makes Paging reload from the first page, so a refresh also rebuilds
        // the header or empty-state item.
        return null
    }
}
