/*
 * Loads pages of the watch feed for Paging by calling the suggest use case with the page cursor
 * and the fixed filter map. It casts the result to PaginatedWatchContent and turns the contents
 * into list items through toViewItems, and each page carries that result's previous and next
 * cursors.
 */
package com.dorrivan.kream.ui.watch

import android.os.Bundle
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.watch.PaginatedWatchContent
import com.dorrivan.kream.models.watch.WatchContent
import com.dorrivan.kream.models.watch.WatchViewType
import items.WatchItem
import usecases.ProductsSuggestUseCase

class WatchPagingSource(
    val getWatchVideosUseCase: ProductsSuggestUseCase,
    val filterParam: Map<String, String>
) : PagingSource<String, WatchItem>() {

    /**
     * Returning null makes a refresh start again from the null key, which load treats as the first
     * page.
     */
    override fun getRefreshKey(state: PagingState<String, WatchItem>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, WatchItem> =
        try {
            val paginatedWatch = getWatchVideosUseCase(
                Pair(
                    params.key,
                    filterParam
                )
            ) as PaginatedWatchContent
            // Only pages after the first are logged, because only they have a cursor. A failed
            // cast above or a failure here ends in the catch as an error result.
            if (params.key != null) KreamApp.instance()
                .logEvent("watch_fetch", Bundle().apply {
                    putString("cursor", params.key)
                }, null, null)
            LoadResult.Page(
                // An empty first page is shown as a single placeholder item.
                if (params.key == null && paginatedWatch.items.isEmpty()) listOf(
                    WatchItem.Empty
                )
                else toViewItems(
                    paginatedWatch.items
                ),
                paginatedWatch.prevCursor,
                paginatedWatch.nextCursor
            )
        } catch (e: Exception) {
            LoadResult.Error<String, WatchItem>(e)
        }

    fun toViewItems(
        contentList: List<WatchContent>
    ): List<WatchItem> {
        val watchList = mutableListOf<WatchItem>()
        // Content of any other view type is dropped. So a first page whose items are all of other
        // types gives an empty list, not the placeholder.
        val contents = contentList.mapNotNull {
            when (it.viewType) {
                WatchViewType.Video -> WatchItem.Video(it)
                WatchViewType.SpecialVideo -> WatchItem.SpecialVideo(it)
                else -> null
            }
        }
        watchList.addAll(contents)
        return watchList
    }
}
