/*
 * Backs a screen listing users tied to a brand wish by exposing a paged user list and turning user
 * actions into Orbit state updates and side effects. The Pager builds a new
 * BrandWishUsersPagingSource on each load and records it, so refreshPagingSource can invalidate
 * the live one and force a reload. At init, two child coroutines copy the cached paging data and
 * follow add or delete events into BrandWishState. Wishing the brand and following a user both
 * check login first, and post NavigateLoginSignup instead when logged out.
 */
package com.dorrivan.kream.ui.social.brand.wish

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.likes.FollowChanged
import com.dorrivan.kream.usecase.social.GetProductUsersUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import app.action.onAdded
import app.action.onDeleted
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class BrandWishUserViewModel @Inject constructor(
    private val getBrandWishUsersUseCase: GetProductUsersUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val authPreference: AuthPreference,
    private val postBrandWishUseCase: BrandWishUseCase,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
) : BaseViewModel<BrandWishState, BrandWishAction>(), EventTracker by eventTracker {
    private val args: BrandWishUserFragmentArgs =
        BrandWishUserFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Holds the most recent source the Pager created; it is null until the first load, so
     * invalidating before then does nothing.
     */
    private var pagingSource: BrandWishUsersPagingSource? = null
    fun isNeedsRefresh(): Boolean = needsRefresh
    fun setNeedsRefresh(needsRefresh: Boolean) {
        this.needsRefresh = needsRefresh
    }

    /**
     * Starts from the isFollowBrand navigation argument, so a screen opened for a followed brand
     * begins with the refresh flag set.
     */
    private var needsRefresh = args.isFollowBrand
    override fun initialState(): BrandWishState = BrandWishState()

    /**
     * Loads 30 users per page; cachedIn keeps loaded pages in viewModelScope so later collectors
     * reuse them instead of reloading.
     */
    val pagingDataFlow: Flow<PagingData<SocialUser>> = Pager(PagingConfig(pageSize = 30)) {
        BrandWishUsersPagingSource(getBrandWishUsersUseCase, args.brandName)
            .apply {
                // Recording the instance here is what lets refreshPagingSource reach the live
                // source, because Paging builds a fresh one after every invalidate.
                pagingSource = this
            }
    }.flow.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            launch {
                // Each new PagingData is stored in state so the screen renders the list from the
                // state stream.
                pagingDataFlow.collect { data ->
                    intent {
                        reduce {
                            state.copy(pagingData = data)
                        }
                    }
                }
            }
            launch {
                // Null events are dropped; added events become FollowChanged with true and deleted
                // ones with false, so the list can update that user's follow button.
                postFollowUseCase.observeUserFollows().filterNotNull().collect { event ->
                    event.onAdded { user ->
                        intent {
                            reduce {
                                state.copy(followChanged = FollowChanged(user, true))
                            }
                        }
                    }.onDeleted { user ->
                        intent {
                            reduce {
                                state.copy(followChanged = FollowChanged(user, false))
                            }
                        }
                    }
                }
            }
        }
    }

    fun navigateSocialFeed(socialArgs: SocialArgs) = intent {
        postSideEffect(BrandWishAction.NavigateSocialFeed(socialArgs))
    }

    fun postBrandWish() {
        if (!authPreference.isLoggedIn()) {
            intent { postSideEffect(BrandWishAction.NavigateLoginSignup) }
            return
        }
        viewModelScope.launch {
            // Sends the brand name paired with true. For each result, a value sets needsRefresh
            // and posts its snackBar, and a failure goes to handleError.
            postBrandWishUseCase(args.brandName to true).collect {
                it.getOrNull()?.let { response ->
                    needsRefresh = true
                    intent {
                        postSideEffect(BrandWishAction.ChangeBrandWish(response.snackBar))
                    }
                }
                it.exceptionOrNull()?.let { throwable ->
                    throwable.fromThrowable().handleError()
                }
                // Runs after every emission, success or failure, so the list reloads either way.
                refreshPagingSource()
            }
        }
    }

    fun refreshPagingSource() {
        pagingSource?.invalidate()
    }

    // refresh: the screen's name for reloading the list (written from its callers).
    fun refresh() = refreshPagingSource()

    fun updateFollow(user: SocialUser) = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(BrandWishAction.NavigateLoginSignup)
            return@intent
        }
        // Each failure from the follow call is passed to handleError, whose lambda claims only
        // code 404 as handled.
        postFollowUseCase.execute(user).collect {
            it.exceptionOrNull()?.let { exception ->
                // A 404 response is marked as handled and reported with a toast afterwards.
                var is404Exception = false
                exception.fromThrowable().handleError {
                    if (it?.code == 404) {
                        is404Exception = true
                        true
                    } else false
                }

                // The flag is set inside the handler lambda and read after handleError returns, so
                // a 404 yields the follow_user_not_found toast, while a 500 is left to
                // handleError's own handling and posts nothing here.
                if (is404Exception) {
                    postSideEffect(BrandWishAction.ShowToast(getString(R.string.follow_user_not_found)))
                }
            }
        }
    }
}
