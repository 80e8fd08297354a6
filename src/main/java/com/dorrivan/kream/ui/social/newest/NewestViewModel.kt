/*
 * Keeps a paged social feed in step with post edits, deletions, like changes and comment counts
 * that arrive through use-case flows. Collectors started in init look up the matching feed item in
 * a snapshot of pagedList, change that item object in place and post its snapshot index on
 * scrollToPositionEvent so the view can refresh that row. While pagedList is null, every collector
 * skips its list work. updateLike forwards each result of a like toggle into likeCountState.
 */
package com.dorrivan.kream.ui.social.newest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.social.feed.SocialItem
import d.onError
import d.onLoading
import d.onSuccess
import resource.Resource
import com.dorrivan.kream.prefs.AuthPreference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import m9.FollowingUseCase
import m9.PostUseCase
import com.dorrivan.kream.util.Event

class NewestViewModel(
    private val postLikePostUseCase: FollowingUseCase<Pair<SocialPost, Long?>>,
    private val postSocialPostUseCase: PostUseCase<SocialPost>,
    private val postCommentUseCase: PostUseCase<Pair<Int, Long?>>,
    val authPreference: AuthPreference
) : ViewModel() {

    /**
     * Fired on every emission of isLoggedInFlow, whatever its value, and also when the last
     * undeleted feed item is marked deleted.
     */
    val loginRequiredEvent = MutableLiveData<Event<Unit>>()
    /**
     * Despite the name, this carries the index of an item just changed in place, and it is sent
     * for edits, deletions, likes and comment counts alike.
     */
    val scrollToPositionEvent = MutableLiveData<Event<Int>>()

    init {
        viewModelScope.launch {
            authPreference.isLoggedInFlow.collect {
                loginRequiredEvent.value = Event(Unit)
            }
        }
        viewModelScope.launch {
            // A success emission carries an edited post to put into its item, while an error
            // emission names the post to mark deleted; in both cases only the first item whose
            // post id matches is touched.
            postSocialPostUseCase.feedEvents.filterNotNull().collect {
                onSuccess(it) {
                    //게시물 수정된 시나리오
                    pagedList?.value?.let { pagedList ->
                        val currentList = pagedList.snapshot()
                        val updatedSocialItem =
                            currentList.find { item -> item is SocialItem.FeedItem && item.post?.id == it.id } as? SocialItem.FeedItem
                        updatedSocialItem?.let { socialItem ->
                            socialItem.post = it
                            val socialItemIndex = currentList.indexOf(socialItem)
                            // The guard keeps a missing match from sending index -1 to the view.
                            if (socialItemIndex != -1) {
                                scrollToPositionEvent.value = Event(socialItemIndex)
                            }
                        }
                    }
                }

                onError(it) {
                    //게시물 삭제된 시나리오
                    pagedList?.value?.let { pagedList ->
                        val currentList = pagedList.snapshot()
                        val updatedSocialItem =
                            currentList.find { item -> item is SocialItem.FeedItem && item.post?.id == it.id } as? SocialItem.FeedItem // 실제 item 대상
                        updatedSocialItem?.let { socialItem ->
                            socialItem.isDeleted = true
                            val socialItemIndex =
                                currentList.indexOf(socialItem) // update 를 위한 item index
                            if (socialItemIndex != -1) {
                                scrollToPositionEvent.value = Event(socialItemIndex)
                            }
                            // Only FeedItem entries are checked, so other SocialItem kinds never
                            // keep this false.
                            val isAllItemsDeleted =
                                currentList.none { item -> item is SocialItem.FeedItem && item.isDeleted.not() }
                            if (isAllItemsDeleted) {
                                loginRequiredEvent.value = Event(Unit)
                            }
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            postLikePostUseCase.postUseCase.updateFlow.filterNotNull().collect {
                // The defaults stand when no branch runs: an error emission leaves isLiked false,
                // and any other status leaves likePost null so the list is untouched. Example:
                // loading with (post, 12) marks the post liked with count 12, and error with
                // (post, 11) marks it unliked with count 11.
                var isLiked = false
                var likeCount: Long? = null
                var likePost: SocialPost? = null
                onLoading(it) { (post, count) ->
                    isLiked = true
                    likeCount = count
                    likePost = post
                }
                onError(it) { (post, count) ->
                    likeCount = count
                    likePost = post
                }
                likePost?.let { socialPost ->
                    pagedList?.value?.let { pagedList ->
                        val currentList = pagedList.snapshot() //liked 대상 post가 포함된 item 리스트
                        // Every item showing this post id is updated here, not only the first as
                        // in the other collectors.
                        val updatedList =
                            currentList.filter { item -> (item is SocialItem.FeedItem) && item.post?.id == socialPost.id }
                        updatedList.forEach { item ->
                            val socialItem = item as SocialItem.FeedItem
                            socialItem.post?.isLiked = isLiked
                            socialItem.post?.likeCount = likeCount
                            // No -1 check is needed because item was taken from currentList
                            // itself.
                            val socialItemIndex = currentList.indexOf(item)
                            scrollToPositionEvent.value = Event(socialItemIndex)
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            postCommentUseCase.feedEvents.filterNotNull().collect {
                // The payload pairs a post id with its new comment count, which may be null and is
                // stored as is.
                onSuccess(it) { (postId, count) ->
                    pagedList?.value?.let { pagedList ->
                        val currentList = pagedList.snapshot()
                        val updatedSocialItem =
                            currentList.find { item -> item is SocialItem.FeedItem && item.post?.id == postId } as? SocialItem.FeedItem // 실제 item 대상
                        updatedSocialItem?.let { socialItem ->
                            socialItem.post?.commentCount = count
                            val socialItemIndex =
                                currentList.indexOf(socialItem) // update 를 위한 item index
                            if (socialItemIndex != -1) {
                                scrollToPositionEvent.value =
                                    Event(socialItemIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared after init, so this null initializer runs after the collectors are launched; it has
     * to be assigned after construction for them to do anything.
     */
    var pagedList: LiveData<PagedList<SocialItem>>? = null

    /**
     * Holds each Resource emitted by the most recent like toggles.
     */
    val likeCountState = MutableLiveData<Resource<SocialActionCount>>()

    fun updateLike(post: SocialPost) {
        // Each call launches its own collector, so quick repeated calls can interleave their
        // writes to likeCountState.
        viewModelScope.launch {
            postLikePostUseCase.toggleLike(post).collect {
                likeCountState.value = it
            }
        }
    }
}
