/*
 * Supplies pages of social posts to the shared paging factory, which shows eight loading
 * placeholders until the first page arrives. Each PagingSource loads pages keyed by string cursors
 * through the use case. Every source shares the mutable feedParam: a load writes its key into the
 * cursor, and that cursor is also returned as the refresh key. Only SocialPost items are kept. On
 * the first page, a post whose id matches productId and that contains imageId has that image
 * preselected. An empty or failed first load shows a single EmptyItem, while a failure on a later
 * page is returned as an error.
 */
package com.dorrivan.kream.ui.social.product

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetProductFeedUseCase
import com.dorrivan.kream.usecase.social.ProductFeedParam
import com.dorrivan.kream.util.PagingSourceFactory
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class ProductFeedPagingSourceFactory(
    scope: CoroutineScope,
    private val useCase: GetProductFeedUseCase,
    private val feedParam: ProductFeedParam,
    private val productId: Int,
    private val imageId: Int
) : PagingSourceFactory<String, SocialItem>(
    scope) {
    companion object {
        /**
         * This is the number of LoadingItem entries that getInitialList returns before any page
         * has loaded.
         */
        private const val placeholderCount = 8
    }

    /**
     * Only pageSize is set, so every other PagingConfig field keeps the paging library's default.
     */
    override val config = PagingConfig(
                pageSize = 30
            )

    override fun getInitialList(): List<SocialItem> {
        // The list holds eight copies of the same LoadingItem reference and is replaced once real
        // pages load.
        return mutableListOf<SocialItem>().apply {
            repeat(placeholderCount) {
                this += SocialItem.LoadingItem
            }
        }
    }

    override fun createPagingSource(): PagingSource<String, SocialItem> = object : PagingSource<String, SocialItem>() {
            // Every FeedItem gets this value as dateTimeLoaded. It is reset only on a load with a
            // null key, so later pages carry the time of the most recent refresh.
            private var lastRefreshTime: LocalDateTime = LocalDateTime.now()

            // Returns the cursor written by the most recent load instead of a key derived from
            // state; for example, after loading key "abc", a refresh restarts at "abc".
            override fun getRefreshKey(state: PagingState<String, SocialItem>): String? = feedParam.cursor

            override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialItem> {
                // This checks feedParam.productId, not the constructor's productId. A value of -1
                // fails every load, the first one included, with an error rather than the
                // EmptyItem fallback.
                return if (feedParam.productId == -1) {
                    LoadResult.Error(IllegalStateException("productId is -1"))
                } else {
                    try {
                        // The cursor must be set before execute, because the use case receives it
                        // only through feedParam; a null key asks for the first page.
                        feedParam.cursor = params.key
                        val postList = useCase.execute(feedParam)
                        // First time loading case
                        if (params.key == null) {
                            lastRefreshTime = LocalDateTime.now()
                        }
                        val finalList = mutableListOf<SocialItem>().apply {
                            if (params.key == null) {
                                // First-time loading
                                if (postList.items.isEmpty()) {
                                    // An empty first page becomes one EmptyItem so the list can
                                    // show an empty state, while an empty later page adds nothing.
                                    this += SocialItem.EmptyItem()
                                } else {
                                    // mapNotNull drops any item whose type is not SocialPost, and
                                    // each FeedItem carries the page's cursor.
                                    this += postList.items.mapNotNull {
                                        when (it.itemType) {
                                            StyleFeedItem.ItemType.SocialPost -> SocialItem.FeedItem(
                                                post = it.socialPost,
                                                cursor = postList.cursor,
                                                dateTimeLoaded = lastRefreshTime
                                            ).apply {
                                                // Both conditions must hold. For example, with
                                                // productId 5 and imageId 12, only post 5 is marked,
                                                // and only if one of its images has id 12.
                                                if (it.socialPost?.id == this@ProductFeedPagingSourceFactory.productId &&  it.socialPost?.images?.find { img -> img.imageId == this@ProductFeedPagingSourceFactory.imageId } != null) {
                                                    this.selectedImageId = this@ProductFeedPagingSourceFactory.imageId
                                                }
                                            }
                                            else -> null
                                        }
                                    }
                                }
                            } else {
                                // Later pages are mapped the same way but without the image
                                // preselection.
                                this += postList.items.mapNotNull {
                                    when (it.itemType) {
                                        StyleFeedItem.ItemType.SocialPost -> SocialItem.FeedItem(
                                            post = it.socialPost,
                                            cursor = postList.cursor,
                                            dateTimeLoaded = lastRefreshTime
                                        )
                                        else -> null
                                    }
                                }
                            }
                        }
                        // The neighbouring keys come from the response, and a null nextKey stops
                        // further appends.
                        LoadResult.Page(
                            data = finalList,
                            prevKey = postList.prevCursor,
                            nextKey = postList.nextCursor
                        )
                    } catch (ex: Exception) {
                        // A failed first load becomes a page with one EmptyItem and no keys, so no
                        // more pages are requested and the exception is dropped.
                        if (params.key == null) {
                            // First-time loading
                            val emptyList =
                                mutableListOf<SocialItem>().apply {
                                    this += SocialItem.EmptyItem()
                                }
                            LoadResult.Page(
                                data = emptyList,
                                prevKey = null,
                                nextKey = null
                            )
                        } else {
                            // A failure on a later page is returned as an error, so the paging
                            // library reports the failed load instead of showing an empty state.
                            LoadResult.Error(ex)
                        }
                    }
                }
            }
        }
}
