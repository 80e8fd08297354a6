/*
 * Pages a recommendation collection into feed items keyed by string cursors. Each load asks the
 * use case for one page, reports the header on initial loads, and keeps only DefaultItem adapter
 * items; any exception becomes an error result.
 */
package com.dorrivan.kream.ui.products.foryou

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.home.RecommendationCollectionHeader
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.shop.feed.toAdapterItems
import com.dorrivan.kream.usecase.home.CollectionKeyParam
import com.dorrivan.kream.usecase.home.RecommendationCollectionUseCase

internal class ForYouFeedPagingSource(
    private val request: CollectionKeyParam,
    private val useCase: RecommendationCollectionUseCase,
    private val onHeaderLoaded: (RecommendationCollectionHeader?) -> Unit,
) : PagingSource<String, ShopAdapterItem.DefaultItem>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ShopAdapterItem.DefaultItem> {
        return try {
            val response = useCase.execute(request.copy(secondKey = params.key))
            // Only loads with a null key (the first page, and every refresh, given getRefreshKey)
            // report the header.
            if (params.key == null) {
                onHeaderLoaded(response.header)
            }

            // Null items give an empty page, and a null display type falls back to None.
            val items = response.items.orEmpty()
                .toAdapterItems(response.listDisplayType ?: DisplayType.None)
                .filterIsInstance<ShopAdapterItem.DefaultItem>()

            LoadResult.Page(
                data = items,
                prevKey = response.prevCursor,
                nextKey = response.nextCursor,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, ShopAdapterItem.DefaultItem>): String? = null
}
