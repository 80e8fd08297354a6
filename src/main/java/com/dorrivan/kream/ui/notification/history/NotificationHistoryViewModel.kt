/*
 * Drives one notification-history tab: a paging source factory builds sources for the tab key and
 * the current category. Their paging data and loaded categories are reduced into
 * NotificationHistoryState. Navigation, edit dialogs and follow results reach the UI only as
 * NotificationHistoryEvent side effects posted through Orbit intents. Because the factory keeps
 * the latest source it created, refresh time and page status come from that source, and
 * selectCategory and refresh replace it by invalidating.
 */
package com.dorrivan.kream.ui.notification.history

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.filter
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.notifcation.GetNotificationTabUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.fromThrowable
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.action.onAdded
import app.action.onDeleted
import java.time.ZonedDateTime
import javax.inject.Inject

@HiltViewModel
class NotificationHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getNotificationTabUseCase: GetNotificationTabUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase
) :
    BaseViewModel<NotificationHistoryState, NotificationHistoryEvent>() {
    override fun initialState() = NotificationHistoryState()

    /**
     * Last non-null refresh time seen by getLastUpdatedAt, returned while the current source has
     * none.
     */
    private var lastUpdatedAt: ZonedDateTime? = null
    /**
     * Construction fails with IllegalArgumentException when the tab key is missing from saved
     * state; tabName, by contrast, may be null.
     */
    private val tabKey = savedStateHandle.get<String>("tab_key") ?: throw IllegalArgumentException()
    private val tabName = savedStateHandle.get<String>("tabName")

    /**
     * Holds the view model so each new source can read the tab key and write loaded categories
     * into its state.
     */
    private class NotificationPagingSourceFactory(
        private val model: NotificationHistoryViewModel,
        private val getNotificationTabUseCase: GetNotificationTabUseCase,
        coroutineScope: CoroutineScope
    ) :
        PagingSourceFactory<String, NotificationUiModel>(coroutineScope) {
        // Most recently created source, replaced on each createPagingSource call and null before
        // the first.
        private var pagingSource: NotificationHistoryPagingSource? = null
        // Only read when the next source is built, so a change takes effect after invalidation.
        var categoryKey: String? = null
        // Pages of 20 items.
        private val pagingConfig = PagingConfig(20)

        fun getLastLoadedAt(): ZonedDateTime? = pagingSource?.lastRefreshTime
        // False before any source exists; otherwise mirrors the current source's firstPageLoaded
        // flag.
        fun hasMorePages(): Boolean = pagingSource?.firstPageLoaded == true

        override fun createPagingSource(): PagingSource<String, NotificationUiModel> {
            // Categories reported by the source are copied into state through an intent on the
            // view model's container.
            return NotificationHistoryPagingSource(
                model.getTabKey(),
                categoryKey,
                getNotificationTabUseCase,
                onCategoriesLoaded = {
                    model.intent {
                        reduce {
                            state.copy(categories = it)
                        }
                    }
                }
            ).also {
                this.pagingSource = it
            }
        }

        // Twelve LoadingUiModel placeholders form the initial list given to the base factory.
        override fun getInitialList(): List<NotificationUiModel> {
            return ArrayList<NotificationUiModel>().apply {
                repeat(12) {
                    add(NotificationUiModel.LoadingUiModel)
                }
            }
        }

        override val config: PagingConfig get() = pagingConfig

    }

    private val pagingSourceFactory: NotificationPagingSourceFactory =
        NotificationPagingSourceFactory(this, getNotificationTabUseCase, viewModelScope)

    init {
        viewModelScope.launch {
            launch {
                // Each emitted PagingData replaces the one held in state.
                pagingSourceFactory.pagingDataFlow.collect {
                    intent {
                        reduce {
                            state.copy(pagingData = it)
                        }
                    }
                }
            }
            // Only the social tab observes follow changes; null emissions are dropped, then
            // onAdded maps to FollowChanged(user, true) and onDeleted to FollowChanged(user,
            // false).
            if (tabKey == "social") {
                launch {
                    postFollowUseCase.observeUserFollows().filterNotNull().collect {
                        it.onAdded { user ->
                            intent {
                                postSideEffect(NotificationHistoryEvent.FollowChanged(user, true))
                            }
                        }.onDeleted { user ->
                            intent {
                                postSideEffect(NotificationHistoryEvent.FollowChanged(user, false))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Prefers the current source's refresh time and caches it. If that source has none yet, for
     * example just after invalidation, the cached time is returned instead, and null only if no
     * time was ever seen.
     */
    fun getLastUpdatedAt(): ZonedDateTime? = pagingSourceFactory.getLastLoadedAt()?.also {
        lastUpdatedAt = it
    } ?: lastUpdatedAt

    fun hasMorePages(): Boolean = pagingSourceFactory.hasMorePages()

    fun refresh() {
        pagingSourceFactory.invalidate()
    }

    fun updateFollow(socialUser: SocialUser) = intent {
        // Every emitted result is checked, and only failures reach the error handling below.
        postFollowUseCase.execute(socialUser).collect { result ->
            result.exceptionOrNull()?.let { throwable ->
                throwable.fromThrowable().handleError { body: ErrorBody? ->
                    // A 404 answer shows a message instead of the default error handling
                    if (body?.code == 404) {
                        intent {
                            postSideEffect(NotificationHistoryEvent.ShowToast(R.string.user_not_found.getString()))
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    fun navigateNavigateUriScheme(uri: Uri) = intent {
        postSideEffect(NotificationHistoryEvent.NavigateUriScheme(uri))
    }

    fun navigateSocialFeed(socialArgs: SocialArgs) = intent {
        postSideEffect(NotificationHistoryEvent.NavigateSocialFeed(socialArgs))
    }

    fun deleteItem(id: Long) {
        // Filters the current paging data in place instead of reloading, keeping only
        // DefaultUiModel entries whose id differs from the given one.
        pagingSourceFactory.mapPagingLiveData {
            filter {
                it is NotificationUiModel.DefaultUiModel && it.id != id
            }
        }
    }

    fun getTabKey() = tabKey
    fun getTabName() = tabName

    fun selectCategory(categoryKey: String?) {
        pagingSourceFactory.categoryKey = categoryKey
        // The category key must be set before invalidating, because createPagingSource reads it
        // when building the replacement source.
        pagingSourceFactory.invalidate(true)
    }

    fun showNotificationEditDialog(
        itemType: String,
        id: Long
    ) = intent {
        postSideEffect(NotificationHistoryEvent.ShowNotificationEditDialog(itemType, id))
    }
}
