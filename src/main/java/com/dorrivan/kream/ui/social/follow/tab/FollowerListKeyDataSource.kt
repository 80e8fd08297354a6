/*
 * Pages a user's follower list into FollowingListItem rows for the Android paging library. Each
 * load blocks its thread with runBlocking while collecting the use case's flow for the user id and
 * a cursor, and passes each emission through handleResource. The list it yields is wrapped as User
 * rows and given to the paging callback, with the response's cursors as the adjacent page keys.
 */
package com.dorrivan.kream.ui.social.follow.tab

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.util.getStringRes
import follow.FollowingListItem
import kotlinx.coroutines.runBlocking
import resource.handleResource
import usecase.FollowingUseCase
import user.toDisplayUserName

class FollowerListKeyDataSource(
    val getFollowersUseCase: FollowingUseCase,
    val userId: String?,
    val userName: String?,
    initialCursor: String?
) :
    PageKeyedDataSource<String, FollowingListItem>() {
    // The first page is always requested without a cursor.
    var cursor: String? = null

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, FollowingListItem>
    ) = runBlocking {
        // With no user id nothing is requested and the callback is not invoked; loadBefore and
        // loadInitial behave the same way.
        if (userId == null) return@runBlocking
        // The key here is the nextCursor from the previous result, and this response's nextCursor
        // becomes the key for the page after it.
        getFollowersUseCase.invoke((userId to params.key)).collect {
            handleResource(it) { list ->
                callback.onResult(
                    ArrayList<FollowingListItem>().apply { addAll(list.items.map { user ->
                        FollowingListItem.User(user)
                    }) }, list.nextCursor
                )
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, FollowingListItem>
    ) = runBlocking {
        if (userId == null) return@runBlocking
        // Backward paging mirrors loadAfter but returns previousCursor as the key for the page
        // before.
        getFollowersUseCase.invoke((userId to params.key)).collect {
            handleResource(it) { list ->
                callback.onResult(
                    ArrayList<FollowingListItem>().apply { addAll(list.items.map { user ->
                        FollowingListItem.User(user)
                    }) }, list.previousCursor
                )
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, FollowingListItem>
    ) = runBlocking {
        if (userId == null) return@runBlocking
        getFollowersUseCase.invoke(userId to cursor).collect {
            handleResource(it) { list ->
                callback.onResult(
                    ArrayList<FollowingListItem>().apply {
                        // An empty first page becomes one Empty row, so the list shows a message
                        // instead of nothing.
                        if (list.items.isEmpty()) {
                            // A null current user id counts as not me, so viewing another user's
                            // empty list gives the empty_follower text with that user's display
                            // name.
                            val isMe = KreamApp.app.currentUserId?.let { c -> c == userId } ?: false
                            add(
                                FollowingListItem.Empty(
                                    R.string.follower, if (isMe) getStringRes(
                                        R.string.empty_follower_me
                                    ) else KreamApp.app.getString(
                                        R.string.empty_follower,
                                        userName.toDisplayUserName()
                                    ),
                                    isMe
                                )
                            )
                        } else addAll(list.items.map { user ->
                            FollowingListItem.User(user)
                        })
                    }, list.previousCursor, list.nextCursor
                )
            }
        }
    }
}
