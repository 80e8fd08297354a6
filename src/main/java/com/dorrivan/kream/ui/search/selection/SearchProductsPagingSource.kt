/*
 * Loads pages of product search results for the Paging library, keyed by string cursors. Each load
 * runs the use case with the current cursor applied to the search parameters. On the first page it
 * reports the keyword's total to the callback and swaps an empty result for a single empty-state
 * item. Failures go through the shared error handler and come back as an error result.
 */
package com.dorrivan.kream.ui.search.selection

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.product.GetPaginatedProductsUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import app.product.ProductsParam
import search.item.SearchItem
import androidx.paging.PagingSource.LoadResult.Error
import androidx.paging.PagingSource.LoadResult.Page

class SearchProductsPagingSource(
  private val query: String,
  private val useCase: GetPaginatedProductsUseCase,
  private val searchParams: ProductsParam,
  private val resultCallback: (String?, Int, String) -> Unit
) : PagingSource<String, SearchItem>() {
  override suspend fun load(params: LoadParams<String>): LoadResult<String, SearchItem> {
    // A null key marks the first load; later loads carry a cursor taken from an earlier page.
    val first = params.key == null
    return try {
      val productResponse =
        useCase.execute(searchParams.withCursor(params.key))
      // Report the total count only for the first page of a keyword search
      if (first && !searchParams.readKeyword()
          .isNullOrEmpty()
      )
        resultCallback(
          searchParams.readKeyword(),
          productResponse.totalOrZero,
          query
        )
      val itemList =
        if (first && productResponse.itemList.isEmpty()
        )
          // Only an empty first page becomes the empty-state item; an empty later page adds no
          // items.
          listOf(
            SearchItem.EmptyItem(
              R.string.searchEmptyTitle,
              descriptionResId = R.string.searchEmptyMessage
            )
          )
        else
          productResponse.itemList.map { product ->
            SearchItem.DetailProductItem(
              product, productResponse.displayType
            )
          }
      // The response cursors become the previous and next keys, and a null next cursor ends
      // paging.
      Page(
        itemList,
        productResponse.prevCursor,
        productResponse.nextCursor
      )
    } catch (e: Exception) {
      fromException(e).handleError { true }
      Error(e)
    }
  }

  override fun getRefreshKey(state: PagingState<String, SearchItem>): String? {
    // Returning null makes every refresh restart from the first page, so the total is reported
    // again.
    return null
  }
}
