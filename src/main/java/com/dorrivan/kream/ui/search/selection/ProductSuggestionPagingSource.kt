/*
 * Loads product suggestions in one of two modes. With showKeywordItem set, it asks for a single
 * preview page of 10 per page, with no cursor and no paging keys, headed by a summary of the
 * keyword and the response's total. Without a keyword, that mode returns nothing. Otherwise it
 * pages through the results by cursor. In either mode, an empty first response becomes an
 * empty-state item.
 */
package com.dorrivan.kream.ui.search.selection

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.product.ProductsParam
import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError
import search.item.SearchItem

class ProductSuggestionPagingSource(
    private val showKeywordItem: Boolean,
    private val useCase: GetProductSuggestUseCase,
    private val requestBuilder: ProductsParam
) : PagingSource<String, SearchItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SearchItem> {
        val keyword=requestBuilder.readKeyword()
        return try {
            // In preview mode, a null or empty keyword returns an empty page with no keys, and no
            // request is made.
            if (showKeywordItem && keyword.isNullOrEmpty()) {
                return LoadResult.Page(emptyList(), null, null)
            }
            // Preview mode drops the cursor, so it always fetches the first results; list mode
            // follows params.key.
            val response = useCase.execute(
                if (showKeywordItem) requestBuilder.copy(cursor = null, perPage = 10)
                else requestBuilder.withCursor(params.key)
            )
            val items = mutableListOf<SearchItem>()
            // Preview pages have no keys, so preview loads always see a null key, and an empty
            // response there always gives the empty item.
            if (params.key == null && response.itemList.isEmpty()) {
                items.add(SearchItem.EmptyItem(titleResId = R.string.suggestion_empty_title,buttonResId = R.string.suggestion_empty_button))
            } else {
                if (showKeywordItem) {
                    items.add(
                        SearchItem.SuggestSummaryItem(
                            keyword!!,
                            response.totalOrZero
                        )
                    )
                }
                items.addAll(response.itemList.map { SearchItem.SuggestProductItem(it) })
            }
            // The keyword preview is a single page without paging keys
            LoadResult.Page(
                data = items,
                prevKey = if (showKeywordItem) null else response.prevCursor,
                nextKey = if (showKeywordItem) null else response.nextCursor
            )
        } catch (ex: Exception) {
            ex.fromException().handleError { true }
            LoadResult.Error(ex)
        }
    }

    /**
     * A refresh always reloads from the start, not from the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, SearchItem>): String? {
        return null
    }

}
