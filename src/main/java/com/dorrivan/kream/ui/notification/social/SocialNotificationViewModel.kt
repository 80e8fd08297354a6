/*
 * Holds the social notification list for a screen and keeps it in step with follow changes. One
 * pager serves a fixed list of 12 loading placeholders, another serves real notifications, and
 * pagingData combines the two for the UI. A coroutine started in init watches the follow
 * repository and rewrites the follow flag on matching items, then posts that user's id. Follow and
 * delete actions report back through Event-wrapped LiveData.
 */
package com.dorrivan.kream.ui.notification.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.Event
import eventext.postEvent
import followusecase.FollowingUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.dorrivan.kream.util.asMutableLiveData
import livedata.mergeLiveData
import notificationitem.SocialNotificationItem as NotificationSocialItem
import notificationusecase.GetNotificationSocialUseCase
import paging.StaticPagingSource
import resource.Resource
import resourceext.postResource
import result.onFailure
import result.onSuccess
import java.time.ZonedDateTime

class SocialNotificationViewModel(
    private val getNotificationSocialUseCase: GetNotificationSocialUseCase,
    private val followingUseCase: FollowingUseCase
) : ViewModel() {

    /**
     * Mutable so follow updates and deletions can swap in a transformed PagingData.
     */
    val notificationPagingData: MutableLiveData<PagingData<NotificationSocialItem>>
    val pagingData: LiveData<PagingData<NotificationSocialItem>>

    val usernameEvent = MutableLiveData<Event<String>>()
    /**
     * Points at the newest source, because the pager factory builds a fresh one on each
     * invalidation.
     */
    private var pagingSource: NotificationSocialPagingSource? = null

    private var latestTime: ZonedDateTime? = null

    init {
        // Placeholder pager whose list never changes, used while real data is still loading.
        val loadingData = Pager(PagingConfig(pageSize = 20)) {
            StaticPagingSource(MutableList<NotificationSocialItem>(12) { NotificationSocialItem.Loading })
        }.flow.cachedIn(viewModelScope)

        val loadingLiveData = loadingData.asLiveData()

        notificationPagingData = Pager(PagingConfig(pageSize = 20)) {
            // Stored before returning so currentLatestTime can read the live source.
            pagingSource = NotificationSocialPagingSource(getNotificationSocialUseCase)
            pagingSource!!
        }.flow.cachedIn(viewModelScope).asMutableLiveData()

        pagingData = mergeLiveData(loadingLiveData, notificationPagingData)

        viewModelScope.launch {
            followingUseCase.repository.followingFlow
                .filterNotNull()
                .collect { userResult ->

                    var user: SocialUser? = null
                    // A success result means the user is now followed; a failure still carries a
                    // user, who is then marked not following.
                    var isFollowing = false
                    userResult.onSuccess {
                        user = it
                        isFollowing = true
                    }
                    userResult.onFailure { user = it }

                    // Nothing happens when neither branch supplied a user.
                    user?.let { followedUser ->
                        with(notificationPagingData) {
                            with(followedUser) {
                                // Only touch the list (and notify) once paging data exists
                                value?.let { data ->
                                    value = data.map {
                                        if (it is NotificationSocialItem.Notification && it.user?.userId == userId) {
                                            // The item is changed in place and returned unchanged,
                                            // so assigning value again notifies observers of the
                                            // new flag.
                                            it.user?.isFollowing = isFollowing
                                        }
                                        it
                                    }
                                    // Posted only when paging data already existed.
                                    postEvent(userId, usernameEvent)
                                }
                            }
                        }
                    }
                }
        }
    }

    val followEvent = MutableLiveData<Event<Resource<*>>>()
    val deleteEvent = MutableLiveData<Event<Resource<*>>>()

    /**
     * Keeps the last non-null time from any source, so the result survives a new source that has
     * not loaded yet. The conditional just returns latestTime.
     */
    fun currentLatestTime(): ZonedDateTime? {
        pagingSource?.let {
            it.latestNotificationTime?.let { time -> latestTime = time }
        }
        return if (latestTime == null) null
        else latestTime
    }

    fun updateFollow(user: SocialUser) {
        viewModelScope.launch {
            followingUseCase.postFollow(user)
                .collect {
                    // Each emitted result from the follow call is forwarded to observers as a
                    // Resource event.
                    postResource(it, followEvent)
                }
        }
    }

    fun deleteItem(id: Long) {
        // Does nothing before the first page is set. Items that are not Notification, such as
        // Loading, are dropped too.
        notificationPagingData.value?.let { data ->
            // Keeps only notifications whose id differs from the deleted one
            notificationPagingData.value = data.filter { item ->
                if (item is NotificationSocialItem.Notification) item.notification!!.id != id else false
            }
        }
    }
}
