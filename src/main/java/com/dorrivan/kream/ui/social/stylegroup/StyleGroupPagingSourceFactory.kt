/*
 * Pages one style tab's feed for the paging library. Each PagingSource built here asks
 * GetSocialTabUseCase for a page and turns its posts and users into SocialItem rows. The sort,
 * cursor and page fields are read at every load, so updateFilter sets them before it invalidates,
 * and the next source picks them up.
 */
package com.dorrivan.kream.ui.social.stylegroup

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Written from its callers (SocialViewModel, SocialTabSelectionIntent): the pages of one style tab.
 * userId holds the tab key and page the sub group id, as the callers set them.
 */
class StyleGroupPagingSourceFactory(
    scope: CoroutineScope,
    private val socialTabUseCase: GetSocialTabUseCase,
    private val tabId: Int,
    var userId: String?,
) : PagingSourceFactory<String, SocialItem>(scope) {

    var page: Int? = null
    private var sort: String? = null
    private var cursor: String? = null

    override val config: PagingConfig = PagingConfig(pageSize = 30)

    override fun getInitialList(): List<SocialItem> = List(8) { SocialItem.LoadingItem }

    override fun createPagingSource(): PagingSource<String, SocialItem> =
        object : PagingSource<String, SocialItem>() {
            // The time this source was created, shared by every FeedItem it builds; each
            // invalidation brings a new value.
            private val loaded = LocalDateTime.now()

            override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialItem> = try {
                // The paging key wins over the stored cursor. The first load has no key, so it
                // starts at the cursor updateFilter set, and later pages follow nextCursor.
                val tab = socialTabUseCase.execute(GetSocialTabParam(tabId, userId, sort, page, params.key ?: cursor))
                // Items of other types, and post items without a post, are dropped, so a page can
                // hold fewer rows than the response.
                val list = tab.items.orEmpty().mapNotNull { item ->
                    when (item.itemType) {
                        StyleFeedItem.ItemType.SocialPost ->
                            item.socialPost?.let { SocialItem.FeedItem(it, tab.cursor, loaded) }
                        StyleFeedItem.ItemType.SocialUser -> SocialItem.SocialUserItem(item.socialUser)
                        else -> null
                    }
                }
                // With no previous key, paging only runs forward, and a null nextCursor ends the
                // list.
                LoadResult.Page(list, null, tab.nextCursor)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

            // With a null key, a refresh reloads from the stored cursor, not from the position in
            // view.
            override fun getRefreshKey(state: PagingState<String, SocialItem>): String? = null
        }

    fun getPage(): Flow<PagingData<SocialItem>> = pagingDataFlow

    fun updateFilter(cursor: String?, subGroupId: Int?, sort: String?, fullRefresh: Boolean) {
        this.cursor = cursor
        page = subGroupId
        this.sort = sort
        // The fields are set before invalidating so the new source reads the new filter.
        invalidate(fullRefresh)
    }
}
