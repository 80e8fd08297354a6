/*
 * Loads brand-tagged posts page by page through GetBrandTaggedPostsUseCase and turns each page
 * into SocialItem rows for a feed. The factory keeps the sorting options and total count from the
 * latest load, and shares them with every paging source it creates. getInitialList reads them to
 * show a header before data arrives. A first-page load resets the refresh time and sorting, while
 * later pages only update the count. A failed first page becomes an empty-state row, and a failed
 * later page becomes a paging error.
 */
package com.dorrivan.kream.ui.social.brand

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.services.social.BrandTaggedPostParam
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope

class BrandTaggedFeedPagingSourceFactory(
    scope: CoroutineScope,
    private val useCase: GetBrandTaggedPostsUseCase,
    private val param: BrandTaggedPostParam
) : PagingSourceFactory<String, SocialItem>(scope) {

    private val pagingConfig = PagingConfig(pageSize = 30)
    var sorting: Sorting? = null
        private set
    private var totalCount: Int = 0

    /**
     * While the superclass's loading flag is set, shows a loading header. Otherwise it shows a
     * sort header with the last known total and the choice whose sortAlt matches param.sort.
     * Either header is followed by placeholderCount loading rows.
     */
    override fun getInitialList(): List<SocialItem> =
        mutableListOf<SocialItem>().also { list ->
            if (loading) {
                list.add(SocialItem.LoadingSortItem)
            } else {
                val selectChoice = sorting?.choices2?.firstOrNull { it.sortAlt == param.sort }
                list.add(SocialItem.SortItem(total = totalCount, sortDisplay = selectChoice?.displayAlt))
            }
            repeat(placeholderCount) {
                list.add(SocialItem.LoadingItem)
            }
        }

    override val config: PagingConfig
        get() = pagingConfig

    override fun createPagingSource() = object : PagingSource<String, SocialItem>() {

        private var refreshTime: LocalDateTime = LocalDateTime.now()
        // Returning null makes every refresh restart from the first page, whose key is null.
        override fun getRefreshKey(state: PagingState<String, SocialItem>): String? = null
        override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialItem> {
            return try {
                val paginatedPosts = useCase.execute(param.withCursor(params.key) as BrandTaggedPostParam)
                if (params.key == null) {
                    refreshTime = LocalDateTime.now()
                    sorting = paginatedPosts.sortingValue
                }
                // Updated on every page, so headers built afterwards show the most recent total.
                totalCount = paginatedPosts.totalOrZero
                val items = mutableListOf<SocialItem>()
                if (params.key == null) {
                    if (paginatedPosts.items.isEmpty()) {
                        items.add(SocialItem.EmptyItem())
                    } else {
                        items.add(
                            SocialItem.SortItem(
                                total = totalCount,
                                sortDisplay = sorting?.selectChoice()?.displayAlt
                            )
                        )
                    }
                }
                // Only SocialPost items become rows, and other item types are dropped. Each row
                // carries this page's cursor and the time of the last first-page load.
                items.addAll(paginatedPosts.items.mapNotNull {
                    when (it.itemType) {
                        StyleFeedItem.ItemType.SocialPost -> {
                            SocialItem.FeedItem(
                                post = it.socialPost,
                                cursor = paginatedPosts.cursor,
                                dateTimeLoaded = refreshTime
                            )
                        }
                        else -> null
                    }
                })

                LoadResult.Page(data = items, prevKey = paginatedPosts.prevCursor, nextKey = paginatedPosts.nextCursor)
            } catch (ex: Exception) {
                if (params.key == null) {
                    // A failed first load shows only the empty-state row, and its null keys stop
                    // further pages from being requested.
                    LoadResult.Page(arrayListOf<SocialItem>(SocialItem.EmptyItem()), null, null)
                } else {
                    LoadResult.Error(ex)
                }
            }
        }
    }

    companion object {
        const val placeholderCount = 8
    }
}
