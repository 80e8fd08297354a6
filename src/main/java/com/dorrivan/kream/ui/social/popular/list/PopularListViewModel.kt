/*
 * Keeps the popular list screen in step with edits, deletions, comment counts and follow changes
 * made through shared use cases, and starts likes and follows from the screen. Each change arrives
 * on a use case's events flow collected in init. The matching feed item in the loaded snapshot is
 * changed in place, and its index is posted so the screen can redraw that row. initialize must run
 * first: until then feedPagedList is null and every incoming change is dropped.
 */
package com.dorrivan.kream.ui.social.popular.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.SocialItem
import d.onError
import d.onLoading
import d.onSuccess
import resource.Resource
import timber.log.Timber
import com.dorrivan.kream.prefs.AuthPreference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import m9.FollowingUseCase
import m9.PostUseCase
import m9.toggleFollow
import app.action.Action
import com.dorrivan.kream.util.Event

class PopularListViewModel(
    private val postFollowUseCase: FollowingUseCase<SocialUser>,
    private val postLikePostUseCase: FollowingUseCase<Pair<com.dorrivan.kream.models.social.SocialPost, Long?>>,
    private val postSocialPostUseCase: PostUseCase<com.dorrivan.kream.models.social.SocialPost>,
    private val postCommentUseCase: PostUseCase<Pair<Int, Long?>>,
    private val authPreference: AuthPreference
) : ViewModel() {
    /**
     * Null until initialize; every collector reads its current value, so no snapshot exists before
     * a page has loaded.
     */
    var feedPagedList: LiveData<PagedList<SocialItem>>? = null
    val authChangedEvent = MutableLiveData<Event<Unit>>()
    /**
     * Carries a position in the loaded snapshot, not a post id.
     */
    val itemChangedEvent = MutableLiveData<Event<Int>>()
    val emptyListEvent = MutableLiveData<Event<Unit>>()
    var selectedIndex: Int? = null
    val errorEvent = MutableLiveData<Event<Resource<*>>>()
    val messageEvent = MutableLiveData<Event<Resource<*>>>()

    // The list's calls (written from PopularListFragment): the post it was opened at, over the shared
    // paged list; a like and a follow, whose failure goes to the error event.

    /** The post the list was opened at, until its first reload. */
    var initialPostId: Int? = null

    /**
     * initialPostId is null when the item has no post; the paged list is shared with the caller,
     * not built here.
     */
    fun initialize(feedItem: SocialItem.FeedItem, pagedList: LiveData<PagedList<SocialItem>>) {
        initialPostId = feedItem.post?.id
        feedPagedList = pagedList
    }

    /**
     * Only Error states are forwarded to errorEvent; any other state from the toggle is ignored
     * here.
     */
    fun updateLike(post: com.dorrivan.kream.models.social.SocialPost) {
        viewModelScope.launch {
            postLikePostUseCase.toggleLike(post).collect { if (it is Resource.Error) errorEvent.value = Event(it) }
        }
    }

    fun updateFollow(user: SocialUser) {
        viewModelScope.launch {
            // A failed Result whose cause is not an Exception is wrapped in one, since
            // Resource.Error is built from an Exception here.
            postFollowUseCase.toggleFollow(user).collect { result ->
                result.exceptionOrNull()?.let { errorEvent.value = Event(Resource.Error(it as? Exception ?: Exception(it))) }
            }
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, which is why each collector can set
     * LiveData.value directly.
     */
    init {
        viewModelScope.launch {
            // Every emission fires the event whatever its value, so the screen reacts to each
            // login-status change.
            authPreference.loginStatus().collect {
                authChangedEvent.value = Event(Unit)
            }
        }

        viewModelScope.launch {
            postSocialPostUseCase.events.filterNotNull().collect {
                // A success carries the edited post, which replaces the post held by the first
                // feed item with the same id.
                it.onSuccess { editedPost ->
                    feedPagedList?.value?.let {
                        // Unloaded positions can be null in the snapshot; the `is` check skips
                        // them along with non-feed items.
                        val snapshot = it.snapshot()
                        snapshot.firstOrNull { item ->
                            item is SocialItem.FeedItem && item.post?.id == editedPost.id
                        }?.also { item ->
                            (item as SocialItem.FeedItem).post = editedPost
                            snapshot.indexOf(item).also { idx ->
                                if (idx != -1) {
                                    itemChangedEvent.value = Event(idx)
                                }
                            }
                        }
                    }
                }
                // Here the error branch carries a deleted post; its item is only flagged deleted,
                // never removed, so later indexes stay valid.
                it.onError { deletedPost ->
                    feedPagedList?.value?.let {
                        val snapshot = it.snapshot()
                        snapshot.firstOrNull { item ->
                            item is SocialItem.FeedItem && item.post?.id == deletedPost.id
                        }?.also { item ->
                            (item as SocialItem.FeedItem).deleted = true
                            snapshot.indexOf(item).also { idx ->
                                if (idx != -1) {
                                    itemChangedEvent.value = Event(idx)
                                }
                            }
                            // Only feed items count: with three loaded feed items, two already
                            // deleted, deleting the third leaves zero and fires emptyListEvent.
                            if (snapshot.count { feedItem ->
                                    feedItem is SocialItem.FeedItem && !feedItem.deleted
                                } == 0
                            ) {
                                emptyListEvent.value = Event(Unit)
                            }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            postCommentUseCase.events.filterNotNull().collect {
                // If the matching item has no post, no count is stored, yet the row's index is
                // still posted.
                it.onSuccess { (postId, commentCount) ->
                    feedPagedList?.value?.let {
                        val snapshot = it.snapshot()
                        snapshot.firstOrNull { item ->
                            item is SocialItem.FeedItem && item.post?.id == postId
                        }?.also { item ->
                            (item as SocialItem.FeedItem).post?.commentCount = commentCount
                            snapshot.indexOf(item).also { idx ->
                                if (idx != -1) {
                                    itemChangedEvent.value = Event(idx)
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            postFollowUseCase.events.filterNotNull().collect(UserFeedUpdateCollector())
        }
        viewModelScope.launch {
            postLikePostUseCase.events.filterNotNull().collect()
        }
    }

    // Applies a follow/unfollow of a user to every feed item written by that user.
    private inner class UserFeedUpdateCollector : FlowCollector<Action<SocialUser>> {
        /**
         * A loading action marks the user's items as followed and an error action marks them not
         * followed; if neither callback runs, following stays null and nothing changes.
         */
        override suspend fun emit(value: Action<SocialUser>) {
            var following: SocialUser? = null
            var isFollowed = false
            value.onLoading {
                following = it
                isFollowed = true
            }
            value.onError {
                following = it
            }
            following?.let { user ->
                feedPagedList?.value?.also { list ->
                    val snapshot = list.snapshot()
                    // Each matching item is changed and gets its own index event, so a user with
                    // three loaded posts produces three row updates.
                    snapshot.filter { it is SocialItem.FeedItem && it.user?.id == user.id }
                        .forEach {
                            Timber.d(":::: index = ${snapshot.indexOf(it)}")
                            (it as SocialItem.FeedItem).post?.user?.isFollowing = isFollowed
                            snapshot.indexOf(it).also { idx ->
                                itemChangedEvent.value = Event(idx)
                            }
                        }
                }
            }
        }
    }
}
