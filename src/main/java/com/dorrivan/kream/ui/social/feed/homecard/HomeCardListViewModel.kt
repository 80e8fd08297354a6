/*
 * Backs a paged home feed of social cards: a placeholder list of header items and the real paged
 * feed both feed one MediatorLiveData, each through its own observer. Coroutines started in the
 * second init collect results from the post, comment, follow and like sources. Each one finds the
 * matching feed items in the current snapshot, changes them in place and posts their indexes on
 * scrollToEvent so the view can rebind those rows. updateFollow and updateLike start requests and
 * forward every emitted resource to their own state events.
 */
package com.dorrivan.kream.ui.social.feed.homecard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.social.feed.SocialItem

import datasource.HomeCardFeedKeyDataSourceFactory
import com.dorrivan.kream.util.Event
import livedata.emitResourceEvent
import loading.LoadingDataSourceFactory
import logging.Logger
import com.dorrivan.kream.ui.search.result.LoadStateObserver
import pagedlist.PagedListObserver
import com.dorrivan.kream.prefs.AuthPreference
import resource.Resource
import result.onFailure
import result.onLoaded
import result.onSuccess
import usecase.FollowingUseCase
import usecase.PostUseCase

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class HomeCardListViewModel(
    private val dataSourceFactory: HomeCardFeedKeyDataSourceFactory,
    private val loadingDataSourceFactory: LoadingDataSourceFactory<SocialItem>,
    private val postFollowUseCase: FollowingUseCase,
    private val postLikePostUseCase: FollowingUseCase,
    private val postSocialPostUseCase: PostUseCase,
    private val postCommentUseCase: PostUseCase,
    private val authPreference: AuthPreference
) : ViewModel() {

    /**
     * The real feed, paged 30 at a time. The second init adds it as a source of pagedLiveData.
     */
    val pagedList = dataSourceFactory.toLiveData(Config(pageSize = 30))

    init{
        // Placeholder items shown while the real feed is loading
        repeat(8) {
            // This runs before the loading list is built in the second init, so that list starts
            // with these eight header items.
            loadingDataSourceFactory.items.add(SocialItem.Header)
        }
    }

    var selectedIndex: Int? = null

    /**
     * The list the view observes. Both the placeholder list and the real list write into it
     * through their observers.
     */
    val pagedLiveData = MediatorLiveData<PagedList<SocialItem>>()

    /**
     * Every emission of the login flow, whatever its value, fires a refresh event.
     */
    val refreshEvent = MutableLiveData<Event<Unit>>().also { liveData ->
        viewModelScope.launch {
            authPreference.loggedInFlow().collect {
                liveData.value = Event(Unit)
            }
        }
    }

    init {
        val loadingList = loadingDataSourceFactory.toLiveData(Config(pageSize = 30))
        pagedLiveData.addSource(loadingList, LoadStateObserver(pagedLiveData, 6))
        pagedLiveData.addSource(pagedList, PagedListObserver(this, pagedLiveData))

        viewModelScope.launch {
            // filterNotNull drops null results, so only real outcomes reach the success and
            // failure branches.
            postSocialPostUseCase.resultFlow.filterNotNull().collect { post ->
                post.onSuccess { socialPost ->
                    pagedLiveData.value?.let { list ->
                        val snapshot = list.snapshot()
                        // snapshot() copies the list but keeps the same item objects, so changing
                        // the found item changes what the live list shows.
                        val socialItem = snapshot.find { item ->
                            (item is SocialItem.FeedItem) && item.post?.id == socialPost.id
                        } as? SocialItem.FeedItem
                        socialItem?.let { feedItem ->
                            feedItem.post = socialPost
                            // The index in the snapshot is the row position; -1 means the item is
                            // gone, and then no scroll event is sent.
                            snapshot.indexOf(feedItem).takeIf {
                                it != -1
                            }?.run {
                                scrollToEvent.postValue(Event(this))
                            }
                        }
                    }
                }
                // A failure carries the post, and its card is marked deleted rather than removed.
                post.onFailure { socialPost ->
                    pagedLiveData.value?.let { list ->
                        val snapshot = list.snapshot()
                        val socialItem = snapshot.find { item ->
                            (item is SocialItem.FeedItem) && item.post?.id == socialPost.id
                        } as? SocialItem.FeedItem
                        socialItem?.let { feedItem ->
                            feedItem.deleted = true
                            snapshot.indexOf(feedItem).takeIf {
                                it != -1
                            }?.run {
                                scrollToEvent.postValue(Event(this))
                            }
                            // No visible feed items left after the deletion
                            if (snapshot.count { item -> (item is SocialItem.FeedItem) && item.deleted == false } == 0) {
                                loadCompleteEvent.postValue(
                                    Event(
                                        Unit
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // The success payload pairs a post id (first) with that post's new comment count
            // (second).
            postCommentUseCase.resultFlow.filterNotNull().collect { pair ->
                pair.onSuccess {
                    pagedLiveData.value?.let { list ->
                        val snapshot = list.snapshot()
                        val socialItem = snapshot.find { item ->
                            (item is SocialItem.FeedItem) && item.post?.id == it.first
                        } as? SocialItem.FeedItem
                        socialItem?.let { feedItem ->
                            feedItem.post?.commentCount = it.second
                            snapshot.indexOf(feedItem).takeIf {
                                it != -1
                            }?.run {
                                scrollToEvent.postValue(Event(this))
                            }
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // A loaded result means the user is now followed; a failure leaves follow false, so
            // the cards show not-following.
            postFollowUseCase.repository.followUserFlow.filterNotNull().collect {
                var socialUser: SocialUser? = null
                var follow = false
                it.onLoaded { user ->
                    socialUser = user
                    follow = true
                }
                it.onFailure { user ->
                    socialUser = user
                }
                socialUser?.let { user ->
                    pagedLiveData.value?.let { list ->
                        val snapshot = list.snapshot()
                        // One user can author several cards, so every match is updated and each
                        // gets its own scroll event.
                        snapshot.filter { item ->
                            (item is SocialItem.FeedItem) && item.socialUser?.id == user.id
                        }.forEach { item ->
                            Logger.log(":::: index = ${snapshot.indexOf(item)}")
                            (item as SocialItem.FeedItem).post?.socialUser?.following = follow
                            scrollToEvent.postValue(Event(snapshot.indexOf(item)))
                        }
                    }
                }
            }
        }

        viewModelScope.launch {
            // Loaded sets liked to true and a failure sets it to false; in both cases likeCount is
            // taken from the payload's second value.
            postLikePostUseCase.repository.likeFlow.filterNotNull().collect {
                var socialPost: SocialPost? = null
                var count: Long? = null
                var like = false
                it.onLoaded { post ->
                    socialPost = post.first
                    count = post.second
                    like = true
                }
                it.onFailure { user ->
                    socialPost = user.first
                    count = user.second
                }
                socialPost?.let { post ->
                    pagedLiveData.value?.let { list ->
                        val snapshot = list.snapshot()
                        // All cards with this post id are updated, not only the first match.
                        snapshot.filter { item ->
                            (item is SocialItem.FeedItem) && item.post?.id == post.id
                        }.forEach { item ->
                            (item as SocialItem.FeedItem).post?.apply {
                                liked = like
                                likeCount = count
                            }
                            scrollToEvent.postValue(Event(snapshot.indexOf(item)))
                        }
                    }
                }
            }
        }
    }

    /**
     * Carries the row index of a changed card. It is posted from the collectors in init, so it may
     * be set off the main thread.
     */
    val scrollToEvent = MutableLiveData<Event<Int>>()

    /**
     * Fired once no undeleted feed items remain, for example after the last of three cards fails
     * while the other two were already deleted.
     */
    val loadCompleteEvent = MutableLiveData<Event<Unit>>()

    val followStateEvent = MutableLiveData<Event<Resource<*>>>()

    val likeStateEvent = MutableLiveData<Event<Resource<*>>>()

    /**
     * dataSource is null before the factory has built one, and then this call does nothing.
     * Invalidating a source makes the paged LiveData load a fresh list.
     */
    fun invalidate() {
        (dataSourceFactory.dataSource as HomeCardFeedKeyDataSource?)?.invalidate()
    }

    fun updateFollow(user: SocialUser) {
        // Each state the follow request emits is forwarded to followStateEvent.
        viewModelScope.launch {
            postFollowUseCase.follow(user).collect {
                it.emitResourceEvent(followStateEvent)
            }
        }
    }

    fun updateLike(post: SocialPost) {
        // Each state the like request emits is forwarded to likeStateEvent.
        viewModelScope.launch {
            postLikePostUseCase.like(post).collect {
                it.emitResourceEvent(likeStateEvent)
            }
        }
    }
}
