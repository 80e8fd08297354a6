/*
 * Keeps a paged social feed in step with like and comment changes published by two use cases.
 * Three collectors start in init. One turns each login-flag emission into a likeResult event. One
 * copies like results onto matching feed posts. One copies completed comment counts onto a
 * matching post. Each edit mutates the post object inside the current PagedList snapshot and posts
 * that item's index to updatedPosition so the UI can redraw the row.
 */
package com.dorrivan.kream.ui.social.popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import d.onComplete
import d.onError
import d.onSuccess
import resource.Resource
import com.dorrivan.kream.prefs.AuthPreference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import m9.FollowingUseCase
import m9.PostUseCase
import com.dorrivan.kream.util.Event

class PopularViewModel(
    private val postLikePostUseCase: FollowingUseCase,
    private val postCommentUseCase: PostUseCase,
    private val authPreference: AuthPreference
) : ViewModel() {

    /**
     * Assigned from outside; while null or empty, incoming like and comment updates change
     * nothing.
     */
    var pagedItems: LiveData<PagedList<SocialItem>>? = null
    val likeResult = MutableLiveData<Event<Unit>>()
    val updatedPosition = MutableLiveData<Event<Int>>()
    val likeState = MutableLiveData<Resource<SocialActionCount>>()

    init {
        viewModelScope.launch {
            authPreference.isLoggedIn.collect {
                // Emits on every login-flag emission, whatever its value, so observers re-check
                // rather than read a state.
                likeResult.value = Event(Unit)
            }
        }

        viewModelScope.launch {
            postLikePostUseCase.postState.updates.filterNotNull().collect { resource ->
                var targetPost: SocialPost? = null
                var updatedCount: Long? = null
                var isLiked = false
                resource.onSuccess { (post, count) ->
                    targetPost = post
                    updatedCount = count
                    isLiked = true
                }
                // The liked flag stays false here; only the post and count are taken over
                resource.onError { (post, count) ->
                    targetPost = post
                    updatedCount = count
                }
                targetPost?.let { post ->
                    pagedItems?.value?.let { pagedList ->
                        val snapshot = pagedList.snapshot()
                        // Every matching item is patched, not just the first, and each posts its
                        // own index; a post shown at positions 2 and 7 yields two events.
                        snapshot.filter { it is SocialItem.FeedItem && it.post?.id == post.id }
                            .forEach { item ->
                                val feedItem = item as SocialItem.FeedItem
                                feedItem.post?.isLiked = isLiked
                                feedItem.post?.likeCount = updatedCount
                                updatedPosition.value = Event(snapshot.indexOf(item))
                            }
                    }
                }
            }
        }

        viewModelScope.launch {
            postCommentUseCase.commentUpdates.filterNotNull().collect { resource ->
                resource.onComplete { (id, count) ->
                    pagedItems?.value?.let { pagedList ->
                        val snapshot = pagedList.snapshot()
                        // Only the first matching item gets the new count, unlike the like path
                        // above.
                        val foundItem = snapshot.firstOrNull {
                            it is SocialItem.FeedItem && it.post?.id == id
                        }
                        foundItem?.let { item ->
                            (item as SocialItem.FeedItem).post?.commentCount = count
                            val index = snapshot.indexOf(item)
                            if (index != -1) {
                                updatedPosition.value = Event(index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call launches its own collection whose states land in likeState; feed rows change only
     * through the postState collector in init.
     */
    fun updateLike(post: SocialPost) {
            viewModelScope.launch {
                postLikePostUseCase.likePost(post).collect {
                    likeState.value = it
                }
            }
        }

    }
