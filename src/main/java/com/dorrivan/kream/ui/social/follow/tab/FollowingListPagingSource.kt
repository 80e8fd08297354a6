/*
 * Loads the users that a given user follows, one page per call, with a string cursor as the Paging
 * key. The user id and cursor go to the use case, each returned user becomes a DefaultItem, and
 * the result's cursors become the previous and next keys. When the first page (null key) is empty
 * or throws, a single EmptyItem is returned instead; its text and button depend on whether the
 * listed user is the signed-in user. An exception on a later page is passed on as
 * LoadResult.Error, so Paging can report it for that page.
 */
package com.dorrivan.kream.ui.social.follow.tab

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.social.GetFollowingUseCase
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.normalizeHandle

/**
 * PagingSource for following list
 * Fetches users that a user is following
 */
class FollowingListPagingSource(
    private val useCase: GetFollowingUseCase,
    private val userId: String?,
    private val userName: String?
) : PagingSource<String, FollowListItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FollowListItem> {
        // A missing id fails the load before any use-case call.
        if (userId == null) {
            return LoadResult.Error(IllegalStateException("id is null"))
        }

        val application = KreamApp.getInstance()
        val currentUserId = application.currentUserId
        // isMe needs a signed-in user whose id matches the listed id; a null current id always
        // gives false.
        val isMe = currentUserId != null && currentUserId == userId

        return try {
            // The pair holds the listed user's id and the page cursor, which is null for the first
            // page.
            val user = useCase.execute(userId to params.key)

            val list = mutableListOf<FollowListItem>()
            // Show empty state only on initial load (params.key == null) with no data
            if (params.key == null && user.items.isEmpty()) {
                list.add(
                    FollowListItem.EmptyItem(
                        titleResId = R.string.n6,
                        text = if (isMe) {
                            getString(R.string.c5)
                        } else {
                            application.getString(R.string.b5, userName.normalizeHandle())
                        },
                        enableButton = isMe,
                    ),
                )
            }

            // User rows follow any empty-state row, so a non-empty first page has only
            // DefaultItems, for example 15 users giving 15 rows.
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
                        titleResId = R.string.n6,
                        text = if (isMe) {
                            getString(R.string.c5)
                        } else {
                            application.getString(R.string.b5, userName.normalizeHandle())
                        },
                        enableButton = isMe,
                    ),
                )
                // With both keys null no further pages are requested, so a failed first load shows
                // only the empty-state row.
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
     * A null refresh key makes a refresh load from the first page again.
     */
    override fun getRefreshKey(state: PagingState<String, FollowListItem>): String? {
        return null
    }
}
