/*
 * Loads blocked users page by page, passing the page key to the use case as a cursor and wrapping
 * each user as a DefaultItem. Any exception becomes LoadResult.Error.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dorrivan.kream.usecase.social.GetSocialUsersUseCase

class BlockedUsersPagingSource(
    private val socialUseCase: GetSocialUsersUseCase
) : PagingSource<String, BlockedUserItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BlockedUserItem> = try {
        val blockedUsers = socialUseCase.execute(params.key)
        val items = mutableListOf<BlockedUserItem>().apply {
            addAll(
                blockedUsers.itemsList.map {
                    BlockedUserItem.DefaultItem(it)
                }
            )
        }
        // A null cursor tells Paging there is no page in that direction.
        LoadResult.Page(items, prevKey = blockedUsers.prevCursor, nextKey = blockedUsers.nextCursor)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /**
     * Invalidation reloads with a null key, not one near the scrolled position.
     */
    override fun getRefreshKey(state: PagingState<String, BlockedUserItem>): String? = null
}
