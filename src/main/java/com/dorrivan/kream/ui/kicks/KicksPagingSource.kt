/*
 * Loads pages of style feed items for the Paging library, keyed by string cursors, by setting the
 * cursor on the shared request object `videoOnly` and then asking the feed loader for that page.
 * Each load reports progress through `onStateChanged`, swaps any entry whose post id matches
 * `targetPost` for one built from the local post, and on the first page reports the index of the
 * target post through `onItemHighlighted`. `styleTab` is used once: it is cleared after every
 * load, whether the load succeeded or failed.
 */
package com.dorrivan.kream.ui.kicks

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.data.social.SocialFeedLoader
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.search.PaginatedPostSearch
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.usecase.social.PagedDetailPostParam
import com.dorrivan.kream.util.fromException
import com.dorrivan.kream.util.handleError

class KicksPagingSource(
    private val socialRepository: SocialFeedLoader,
    private val videoOnly: SocialVideoOnly,
    private val onStateChanged: (state: KicksLoadState) -> Unit,
    private var styleTab: KicksUiEvent? = null,
    private val startKey: String?,
    private val onItemHighlighted: (Int) -> Unit,
    private val targetPost: SocialPost? = null
) : PagingSource<String, StyleFeedItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, StyleFeedItem> {

        // Paging passes a null key only for the first load or a refresh, so a null key falls back
        // to `startKey`, which lets the feed open partway through.
        val isInitialLoad = params.key == null
        val currentPage = params.key ?: startKey
        // Only the initial load can find `targetPostId`, because it is cleared before any later
        // page is fetched.
        if (!isInitialLoad)
            videoOnly.targetPostId = null

        var isNotFound = false
        try {
            // An initial load with a target post emits `InitLoadingState`, and other initial loads
            // emit `LoadingState`. A pull-to-refresh initial load emits no loading state.
            if (targetPost != null && isInitialLoad) {
                onStateChanged(KicksLoadState.InitLoadingState)
            } else if (isInitialLoad && styleTab != KicksUiEvent.PullToRefreshEvent) {
                onStateChanged(KicksLoadState.LoadingState)
            }
            // The cursor must be set before `loadPagination` runs, because the same request object
            // carries it.
            videoOnly.withCursor(currentPage)
            val response = socialRepository.loadPagination(videoOnly)
            // The entry matching the target post is replaced by the locally held post
            val data = when (response) {
                is PaginatedSocialPost -> response.items.map {
                    if (targetPost?.id == it.socialPost?.id) {
                        StyleFeedItem(
                            null,
                            socialUser = targetPost?.socialUser,
                            socialPost = targetPost,
                            productTag = null
                        )
                    } else {
                        it
                    }
                }
                is PaginatedStyleTab -> response.items?.map {
                    if (targetPost?.id == it.socialPost?.id) {
                        StyleFeedItem(
                            null,
                            socialUser = targetPost?.socialUser,
                            socialPost = targetPost,
                            productTag = null
                        )
                    } else {
                        it
                    }
                }
                is PaginatedPostSearch -> response.itemList?.map {
                    if (targetPost?.id == it.socialPost?.id) {
                        StyleFeedItem(
                            null,
                            socialUser = targetPost?.socialUser,
                            socialPost = targetPost,
                            productTag = null
                        )
                    } else {
                        it
                    }
                }
                else -> throw IllegalArgumentException("check response")
            }

            // Every matching index is reported, so if `targetPostId` sits at index 3 the callback
            // gets 3.
            if (isInitialLoad) {
                data?.forEachIndexed { index, item ->
                    if (item.socialPost?.id == videoOnly.targetPostId) {
                        onItemHighlighted(index)
                    }
                }
            } else {
                if (styleTab != null) {
                    onItemHighlighted(0)
                }
            }
            onStateChanged(KicksLoadState.SuccessState)
            // A null item list becomes an empty page, and a null cursor ends paging in that
            // direction.
            return LoadResult.Page(
                data = data ?: emptyList(),
                prevKey = response.prevCursor,
                nextKey = response.nextCursor
            )
        } catch (ex: Exception) {
            ex.fromException().handleError {
                // A 404 counts as not found only when the request is a `PagedDetailPostParam`. The
                // lambda returns true in every case.
                if (it?.code == 404 && videoOnly is PagedDetailPostParam) {
                    isNotFound = true
                }
                true
            }
            // Only initial-load failures reach the UI state, and later page errors just return
            // `LoadResult.Error`.
            if (isInitialLoad)
                onStateChanged(KicksLoadState.ErrorState(isFinished = isNotFound))
            return LoadResult.Error(ex)
        } finally {
            styleTab = null
        }
    }

    /**
     * A null refresh key makes a refresh start again from `startKey`.
     */
    override fun getRefreshKey(state: PagingState<String, StyleFeedItem>): String? {
        return null
    }
}
