/*
 * Loads a user's followers one page at a time for the Paging library, with a string cursor as the
 * page key. Each load sends the user id and the current cursor to the use case. It turns the
 * returned users into DefaultItem rows and takes the previous and next keys from the result's
 * cursors. On the first page (null key), either an empty result or an exception yields a single
 * EmptyItem. That row's text and button depend on whether the listed user is the signed-in user,
 * while failures on later pages become LoadResult.Error.
 */
package com.dorrivan.kream.ui.social.follow.tab

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.social.GetFollowersUseCase
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.normalizeHandle

/**
 * PagingSource for follower list
 * Fetches followers from a user and implements pagination
 */
class FollowerListPagingSource(
    private val useCase: GetFollowersUseCase,
    private val userId: String?,
    private val userName: String?
) : PagingSource<String, FollowListItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FollowListItem> {
        // Without an id nothing can be fetched, so the load fails at once and the use case is
        // never called.
        if (userId == null) {
            return LoadResult.Error(IllegalStateException("id is null"))
        }

        val application = KreamApp.getInstance()
        val currentUserId = application.currentUserId
        // With nobody signed in the current id is null, so isMe is false and the viewer gets the
        // other-user text with the button disabled.
        val isMe = currentUserId != null && currentUserId == userId

        return try {
            // A null cursor in the pair asks for the first page; later loads pass the cursor
            // returned by the previous page.
            val user = useCase.execute(userId to params.key)

            val list = mutableListOf<FollowListItem>()
            // Show empty state only on initial load (params.key == null) with no data
            if (params.key == null && user.items.isEmpty()) {
                list.add(
                    FollowListItem.EmptyItem(
                        titleResId = R.string.m6,
                        text = if (isMe) {
                            getString(R.string.a5)
                        } else {
                            application.getString(R.string.Z4, userName.normalizeHandle())
                        },
                        enableButton = isMe,
                    ),
                )
            }

            // For example, a first page of 20 users gives 20 DefaultItem rows and no EmptyItem,
            // while an empty later page gives an empty list.
            list.addAll(user.items.map { FollowListItem.DefaultItem(it) })

            LoadResult.Page(
                data = list,
                prevKey = user.prevCursor,
                nextKey = user.nextCursor,
            )
        } catch (e: Exception) {
            // For initial load error (params.key == null), show empty state
            // For pagination errors, return error
            if (params.key == null) {
                val application = KreamApp.getInstance()
                val list = mutableListOf<FollowListItem>()
                list.add(
                    FollowListItem.EmptyItem(
                        titleResId = R.string.m6,
                        text = if (isMe) {
                            getString(R.string.a5)
                        } else {
                            application.getString(R.string.Z4, userName.normalizeHandle())
                        },
                        enableButton = isMe,
                    ),
                )
                // Null keys on both sides end paging, so the screen shows the empty state instead
                // of an error and requests nothing further.
                LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = null,
                )
            } else {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Returning null makes every refresh restart from the first page, so the null-key empty-state
     * rules apply again after a refresh.
     */
    override fun getRefreshKey(state: PagingState<String, FollowListItem>): String? {
        return null
    }
}
