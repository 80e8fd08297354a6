/*
 * Keeps a paged social feed in step with follow, like, post and comment results that arrive on
 * use-case event streams, and reports each change to the view as a one-shot LiveData event. The
 * init block starts one collector per stream. Each collector takes a snapshot of the current
 * pagedList, changes the matching FeedItem objects in place and posts that item's snapshot index
 * through itemChangedEvent so the view can redraw that row. No collector changes anything until
 * pagedList is assigned and holds a value. updateFollow and updateLike start requests whose
 * results go to followResult and likeResult, apart from the in-list updates.
 */
package com.dorrivan.kream.ui.social.newest.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import b5.handleResult
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialItem.FeedItem
import app.action.onAdded
import d.onError
import d.onSuccess
import resource.Resource
import timber.log.Timber
import com.dorrivan.kream.prefs.AuthPreference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import m9.FollowingUseCase
import m9.PostUseCase
import com.dorrivan.kream.util.Event

class NewestListViewModel(
    private val postFollowUseCase: FollowingUseCase,
    private val postLikePostUseCase: FollowingUseCase,
    private val postSocialPostUseCase: PostUseCase,
    private val postCommentUseCase: PostUseCase,
    private val authPreference: AuthPreference
) : ViewModel() {

    /**
     * Fires once for every emission of the isLoggedIn flow, whatever its value, so the view can
     * reload on any change of login state.
     */
    val refreshEvent = MutableLiveData<Event<Unit>>()

    init {
        viewModelScope.launch {
            authPreference.isLoggedIn().collect {
                refreshEvent.postValue(Event(Unit))
            }
        }
        viewModelScope.launch {
            // Null events are dropped. The success branch swaps in the new post object. The error
            // branch flags the item as deleted instead. Only the first FeedItem with a matching
            // post id is touched.
            postSocialPostUseCase.events.filterNotNull().collect {
                it.onSuccess { post ->
                    pagedList?.value?.let { list ->
                        val items = list.snapshot()
                        items.firstOrNull { it is FeedItem && it.post?.id == post.id }?.let { item ->
                            (item as? FeedItem)?.post = post
                            // The index comes from the same snapshot the search used, so it is the
                            // row position the view sees. The -1 guard keeps an invalid index from
                            // being posted.
                            items.indexOf(item).takeIf { it != -1 }?.let { index ->
                                itemChangedEvent.value = Event(index)
                            }
                        }
                    }
                }
                it.onError { post ->
                    pagedList?.value?.let { list ->
                        val items = list.snapshot()
                        items.firstOrNull { it is FeedItem && it.post?.id == post.id }?.let { item ->
                            (item as? FeedItem)?.deleted = true
                            items.indexOf(item).takeIf { it != -1 }?.let { index ->
                                itemChangedEvent.value = Event(index)
                            }
                            // Notify when no visible feed items remain
                            var itemFound = 0
                            // Counts FeedItems not yet flagged deleted. Other SocialItem kinds are
                            // ignored, so a list holding only those plus deleted posts still
                            // counts as empty. Example: three FeedItems, two already deleted, and
                            // the third deleted now gives 0, so noItemFoundEvent fires.
                            if (items.isNotEmpty()) {
                                items.forEach {
                                    if (it is FeedItem && it.deleted.not()) {
                                        itemFound++
                                    }
                                }
                            }
                            if (itemFound == 0) {
                                noItemFoundEvent.value = Event(Unit)
                            }
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            postCommentUseCase.events.filterNotNull().collect {
                // The success payload is destructured into a post id and a new comment count. Only
                // the count on the first matching post changes.
                it.onSuccess { (postId, commentCount) ->
                    pagedList?.value?.let { list ->
                        val items = list.snapshot()
                        items.firstOrNull { items -> items is FeedItem && items.post?.id == postId }?.let { item ->
                            (item as? FeedItem)?.post?.commentCount = commentCount
                            items.indexOf(item).takeIf { it != -1 }?.let { index ->
                                itemChangedEvent.value = Event(index)
                            }
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            postFollowUseCase.postUseCase.followEvents.filterNotNull()
                .collect {
                    // user starts null and isFollowing starts false. If neither branch runs,
                    // nothing is updated. The error branch sets the user but leaves isFollowing
                    // false.
                    var user: SocialUser? = null
                    var isFollowing = false
                    it.onAdded { followedUser ->
                        user = followedUser
                        isFollowing = true
                    }
                    it.onError { unfollowedUser ->
                        user = unfollowedUser
                    }
                    user?.let { followUser ->
                        pagedList?.value?.let { list ->
                            val items = list.snapshot()
                            // Every matching FeedItem is updated, because one user can appear on
                            // several posts. Items are matched by the item's user id, but the flag
                            // is written on the post's user object.
                            items.filter { items -> items is FeedItem && items.user?.id == followUser.id }
                                .forEach { item ->
                                    Timber.log(":::: index = ${items.indexOf(item)}")
                                    (item as FeedItem).post?.user?.isFollowing = isFollowing
                                    itemChangedEvent.value = Event(items.indexOf(item))
                                }
                        }
                    }
                }
        }
        viewModelScope.launch {
            postLikePostUseCase.postUseCase.events.filterNotNull()
                .collect {
                    // Follows the same pattern as the follow collector, with a post and count
                    // pair. onAdded marks the post as liked. The error branch leaves isLiked false
                    // but still copies the count.
                    var post: SocialPost? = null
                    var likeCount: Long? = null
                    var isLiked = false
                    it.onAdded { (likedPost, count) ->
                        post = likedPost
                        likeCount = count
                        isLiked = true
                    }
                    it.onError { (unlikedPost, count) ->
                        post = unlikedPost
                        likeCount = count
                    }
                    post?.let { socialPost ->
                        pagedList?.value?.let { list ->
                            val items = list.snapshot()
                            // All FeedItems with this post id get isLiked and likeCount written.
                            // If neither branch ran, post is still null and this block is skipped.
                            items.filter { items -> items is FeedItem && items.post?.id == socialPost.id }
                                .forEach { item ->
                                    (item as FeedItem).post?.isLiked = isLiked
                                    item.post?.likeCount = likeCount
                                    itemChangedEvent.value = Event(items.indexOf(item))
                                }
                        }
                    }
                }
        }
    }

    /**
     * The owner must assign this before the collectors above can update anything. Until then every
     * event is ignored.
     */
    var pagedList: LiveData<PagedList<SocialItem>>? = null
    val itemChangedEvent = MutableLiveData<Event<Int>>()
    val noItemFoundEvent = MutableLiveData<Event<Unit>>()
    val followResult = MutableLiveData<Event<Resource<*>>>()
    val likeResult = MutableLiveData<Event<Resource<*>>>()
    var selectedIndex: Int? = null

    /**
     * Each result emitted by the follow request is handed to handleResult with followResult as its
     * target.
     */
    fun updateFollow(user: SocialUser) {
        viewModelScope.launch {
            postFollowUseCase.follow(user).collect {
                it.handleResult(followResult)
            }
        }
    }

    /**
     * Each result emitted by the like request is handed to handleResult with likeResult as its
     * target.
     */
    fun updateLike(post: SocialPost) {
        viewModelScope.launch {
            postLikePostUseCase.like(post).collect {
                it.handleResult(likeResult)
            }
        }
    }

}
