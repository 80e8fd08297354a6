/*
 * Loads posts for one hashtag page by page for Paging, using a string cursor as the page key. Each
 * load sends the tag and requested cursor to the use case and keeps only SocialPost items, wrapped
 * as FeedItem. The feed's previous and next cursors become the page's neighbouring keys.
 */
package com.dorrivan.kream.ui.social.hashtag

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetFeedByTagParam
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase
import java.time.LocalDateTime

class FeedByTagPagingSource(
    private val useCase: GetFeedByTagUseCase,
    private val tag: String?,
    private var refreshKey: String? = null,
) : PagingSource<String, SocialItem>() {

    /**
     * Time stamp shared by all FeedItems built since the last first-page load. It is reset only
     * after a null-key load returns, so appended pages keep the time of the refresh that began
     * them.
     */
    private var lastRefreshTime = LocalDateTime.now()

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialItem> {
        // A null tag makes every load return an Error without calling the use case.
        tag ?: return LoadResult.Error(IllegalStateException("tag is null"))
        return try {
            val param = GetFeedByTagParam(
                tag = tag,
            )
            param.cursor = params.key
            val feed = useCase.execute(param)
            if (params.key == null) lastRefreshTime = LocalDateTime.now()
            val feedItems = arrayListOf<SocialItem>()

            // A null key means the first page. An empty first page becomes a single EmptyItem so
            // the list can show an empty state.
            if (params.key == null && feed.items.isEmpty()) {
                feedItems += SocialItem.EmptyItem()
            } else feedItems += feed.items.mapNotNull {
                when (it.itemType) {
                    StyleFeedItem.ItemType.SocialPost -> {
                        SocialItem.FeedItem(
                            it.socialPost, feed.cursor, lastRefreshTime
                        )
                    }
                    else -> null
                }
            }
            LoadResult.Page(feedItems, feed.prevCursor, feed.nextCursor)
        } catch (e: Exception) {
            // A failed first load still yields one EmptyItem with no neighbour keys, which stops
            // further paging. Failures on later pages are returned as Error.
            if (params.key == null) {
                LoadResult.Page(listOf(SocialItem.EmptyItem()), null, null)
            } else LoadResult.Error(e)
        }
    }

    /**
     * Ignores the paging state and returns the key given at construction. A null key restarts from
     * the first page.
     */
    override fun getRefreshKey(state: PagingState<String, SocialItem>): String? {
        return refreshKey
    }
}
