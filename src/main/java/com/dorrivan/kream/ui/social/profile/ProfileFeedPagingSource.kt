/*
 * Loads a user's profile feed page by page for Paging, keyed by string cursors. Each load asks the
 * use case for posts at the requested cursor and keeps only social-post entries as feed items. It
 * inserts an empty-message item when the first page has nothing or fails. Every item carries the
 * time of the latest first-page load, which one mutable field keeps across loads.
 */
package com.dorrivan.kream.ui.social.profile

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import java.time.LocalDateTime

class ProfileFeedPagingSource(
    private val feedUseCase: GetProfileFeedUseCase,
    private val feedParam: ProfileFeedPagingSourceParam
) : PagingSource<String, SocialItem>() {

    /**
     * Stamped on every feed item and reset only on a first-page load, so later pages share the
     * refresh's timestamp.
     */
    private var lastLoadTime: LocalDateTime = LocalDateTime.now()
    /**
     * A refresh reopens at the parameter's cursor, not one derived from the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, SocialItem>): String? = feedParam.cursor
    override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialItem> {
        return try {
            // A missing user id returns an error result before any request is made.
            val userId = feedParam.path ?: return LoadResult.Error(Exception("UserId is null"))
            val param = feedParam.withCursor(params.key)
            val paginatedSocialPost =
                feedUseCase.execute(ProfileFeedPagingSourceParam(userId, param.cursor))
            if (params.key == null) lastLoadTime = LocalDateTime.now()
            val items = buildList {
                // 로드키가 null일 때 empty아이템을 포하시키고,
                // 2페이지 이후에는 포함시키지 않도록 처리
                if (params.key == null && paginatedSocialPost.items.isEmpty()) {
                    add(
                        SocialItem.EmptyMessageItem(
                            feedParam.emptyDescription,
                            feedParam.emptyButtonEnabled
                        )
                    )
                }

                for (item in paginatedSocialPost.items) {
                    // Non-post feed entries are dropped, so a page may hold fewer items than the
                    // use case returned.
                    if (item.itemType == StyleFeedItem.ItemType.SocialPost)
                        add(
                            SocialItem.FeedItem(
                                item.socialPost,
                                paginatedSocialPost.cursor,
                                lastLoadTime
                            )
                        )
                }
            }

            LoadResult.Page(
                items,
                prevKey = paginatedSocialPost.prevCursor,
                nextKey = paginatedSocialPost.nextCursor
            )
        } catch (e: Exception) {
            // 1페이지 요청에서 에러 발생 시, empty 처리
            if (params.key == null)
                return LoadResult.Page(
                    data = buildList {
                        add(
                            SocialItem.EmptyMessageItem(
                                feedParam.emptyDescription,
                                feedParam.emptyButtonEnabled
                            )
                        )
                    },
                    prevKey = null,
                    nextKey = null
                )
            // Failures on later pages are reported as errors instead of ending the list with an
            // empty-message item.
            LoadResult.Error(e)
        }
    }
}
