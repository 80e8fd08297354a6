/*
 * Loads pages of social users for the likes list by string cursor, wrapping each user as a default
 * row.
 */
package com.dorrivan.kream.ui.social.likes

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.CommentDraft
import com.dorrivan.kream.models.social.PaginatedSocialUser
import com.dorrivan.kream.usecase.social.GetSocialUsersPageUseCase

class FeedLikesPagingSource(
    private val useCase: GetSocialUsersPageUseCase,
    private val requestMapper: CommentDraft
) : PagingSource<String, FeedLikesItem>(){
    override suspend fun load(params: LoadParams<String>): LoadResult<String, FeedLikesItem> {
        return try {
            // The page key is passed through withText on the injected draft to build the request
            // for this page.
            val draft = requestMapper
                .withText(params.key)
            val page: PaginatedSocialUser = useCase
                .execute(draft)
            val comments = page
                .items.map {
                    FeedLikesItem.DefaultItem(it)
                }
            LoadResult.Page(data = comments,
                prevKey = page.prevCursor,
                nextKey = page.nextCursor)
        }catch (e: Exception){
            // Any exception becomes an error result, so the paging library can show it or retry
            // instead of the load crashing.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, FeedLikesItem>): String? = null
}
