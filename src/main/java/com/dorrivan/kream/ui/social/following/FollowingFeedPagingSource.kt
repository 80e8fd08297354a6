/*
 * Pages the following feed by string cursor, running the social tab use case on each load and
 * turning its style feed items into social list items. The first page, requested with a null key,
 * starts with an upload item, followed by either an empty marker or update info. That page also
 * resets the refresh time stamped onto every post until the next refresh.
 */
package com.dorrivan.kream.ui.social.following

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase
import java.time.LocalDateTime

class FollowingFeedPagingSource(
    private val socialTabUseCase: GetSocialTabUseCase,
    private val tabId: Int,
    nextKey: String?
) : PagingSource<String, SocialItem>() {
    var nextKey: String? = nextKey
    /**
     * Set only on a first-page load, so every post on every page since the last refresh carries
     * the same time.
     */
    private var lastRefreshTime = LocalDateTime.now()

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialItem> {
        return try {
            val param = GetSocialTabParam(tabId, nextKey)
            param.withCursor(params.key)
            val tab = socialTabUseCase.execute(param)
            if (params.key == null) {
                lastRefreshTime = LocalDateTime.now()
            }
            val list = ArrayList<SocialItem>()
            if (params.key == null) {
                val feedItems = tab.items
                val isEmpty = feedItems == null || feedItems.isEmpty()
                list.add(SocialItem.UploadPostItem)
                if (isEmpty) {
                    list.add(SocialItem.EmptyFollowingItem)
                } else {
                    // Update info is added only when there are items; for example, three posts
                    // plus update info give upload, update info, then the three posts.
                    tab.header?.additionalInfo?.updateInfo?.let {
                        list.add(
                            SocialItem.UpdateInfoItem(it)
                        )
                    }
                }
            }
            tab.items?.let {
                // Posts without a socialPost body, and item types other than post or user, are
                // dropped here.
                val posts = it.mapNotNull { item ->
                    when (item.itemType) {
                        StyleFeedItem.ItemType.SocialPost -> item.socialPost?.let { p ->
                            SocialItem.FeedItem(
                                p,
                                tab.cursor,
                                lastRefreshTime
                            )
                        }
                        StyleFeedItem.ItemType.SocialUser -> SocialItem.SocialUserItem(item.socialUser)
                        else -> null
                    }
                }
                list.addAll(posts)
            }
            // A null next cursor from the tab tells Paging that no more pages follow.
            LoadResult.Page(list, tab.prevCursor, tab.nextCursor)
        } catch (e: Exception) {
            // A failed first page still shows the upload and empty items instead of an error
            if (params.key == null) {
                val list = ArrayList<SocialItem>()
                list.add(SocialItem.UploadPostItem)
                list.add(SocialItem.EmptyFollowingItem)
                LoadResult.Page(list, null, null)
            } else {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Returning null makes every refresh restart from the Pager's initial key instead of near the
     * visible position.
     */
    override fun getRefreshKey(state: PagingState<String, SocialItem>): String? = null
}
