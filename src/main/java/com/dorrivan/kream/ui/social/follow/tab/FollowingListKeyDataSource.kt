/*
 * Pages through the people a user follows, with cursor strings as page keys. Each load blocks its
 * calling thread with runBlocking while it collects the flow from fetchFollowing, called with the
 * user id and a cursor. Each emitted value goes through handle, whose block maps the returned
 * users to User items and hands them to the paging callback. The first page alone may turn an
 * empty result into a Header item.
 */
package com.dorrivan.kream.ui.social.follow.tab

import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.util.getString
import domain.FollowingUseCase
import followlist.FollowingListItem
import format.toDisplayUserName
import kotlinx.coroutines.runBlocking
import resource.handle

class FollowingListKeyDataSource(
  private val getFollowingUseCase: FollowingUseCase,
  private val userId: String?,
  private val userName: String?,
  key: String?
) : PageKeyedDataSource<String, FollowingListItem>() {

  // Starts as null; the key passed to the constructor is not stored.
  var initialKey: String? = null

  override fun loadAfter(
    params: LoadParams<String>,
    callback: LoadCallback<String, FollowingListItem>
  ) = runBlocking {
    // With no userId the load returns without fetching or calling the callback.
    val userId = userId ?: return@runBlocking
    val data = getFollowingUseCase.fetchFollowing(Pair(userId, params.key))
    data.collect {
      handle(it) { user ->
        val list = arrayListOf<FollowingListItem>().apply {
          addAll(user.users.map { source -> FollowingListItem.User(source) })
        }
        // nextCursor becomes the key for the next loadAfter.
        callback.onResult(list, user.nextCursor)
      }
    }
  }

  override fun loadBefore(
    params: LoadParams<String>,
    callback: LoadCallback<String, FollowingListItem>
  ) = runBlocking {
    val userId = userId ?: return@runBlocking
    val data = getFollowingUseCase.fetchFollowing(Pair(userId, params.key))
    data.collect {
      handle(it) { user ->
        val list = arrayListOf<FollowingListItem>().apply {
          addAll(user.users.map { source -> FollowingListItem.User(source) })
        }
        // previousCursor becomes the key for the next loadBefore, so paging backward follows the
        // cursors the other way.
        callback.onResult(list, user.previousCursor)
      }
    }
  }

  override fun loadInitial(
    params: LoadInitialParams<String>,
    callback: LoadInitialCallback<String, FollowingListItem>
  ) = runBlocking {
    val userId = userId ?: return@runBlocking
    // The first page is requested with initialKey, not with anything from params.
    val data = getFollowingUseCase.fetchFollowing(Pair(userId, initialKey))
    data.collect {
      handle(it) { user ->
        val list = arrayListOf<FollowingListItem>().apply {
          val currentUserId = KreamApp.app.getCurrentUserId()
          // A null current user id counts as someone else's page.
          val isUserPage = currentUserId?.let { id -> id == userId } ?: false
          // An empty first page yields one Header, worded for your own page or with the other
          // user's display name.
          if (user.users.isEmpty()) {
            add(
              FollowingListItem.Header(
                R.string.following,
                if (isUserPage) getString(R.string.empty_following_me) else KreamApp.app.getString(
                  R.string.empty_following,
                  userName.toDisplayUserName()
                ),
                isUserPage
              )
            )
          } else {
            addAll(user.users.map { source -> FollowingListItem.User(source) })
          }
        }
        // Both cursors are passed so paging can extend either way from the first page.
        callback.onResult(list, user.previousCursor, user.nextCursor)
      }
    }
  }
}
