/*
 * Pages related-product recommendations using string cursors as keys. Each response's items are
 * turned into adapter items according to the response's display type, with DefaultItem the
 * fallback, and only DefaultItem entries are kept. Any exception from the use case becomes
 * LoadResult.Error rather than being thrown.
 */
package com.dorrivan.kream.ui.products.related

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem.DefaultItem
import com.dorrivan.kream.ui.shop.feed.toAdapterItems
import com.dorrivan.kream.usecase.search.RelatedRecommendParam
import com.dorrivan.kream.usecase.search.RelatedRecommendUseCase

class RelatedProductsAllPagingSource(
    private val queryMapper: RelatedRecommendParam,
    private val useCase: RelatedRecommendUseCase,
) : PagingSource<String, DefaultItem>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, DefaultItem> {
        return try {
            // A null key loads the first page.
            val result =
                    useCase.execute(queryMapper.withCursor(params.key))
            // The response's own cursors become the previous and next keys, so a null nextCursor
            // stops further appending.
            LoadResult.Page(
                data =
                    result.items.orEmpty().toAdapterItems(
                        result.listDisplayType ?: DisplayType.None,
                    ).filterIsInstance<DefaultItem>(),
                prevKey = result.prevCursor,
                nextKey = result.nextCursor,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart from the first page instead of near the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, DefaultItem>): String? = null
}
