/*
 * Backs the profile results list of a search screen. It builds a SearchParam from saved state and
 * hands it to a paging source factory. The factory's paging data is copied into SearchProfileState
 * with Orbit reduce. Login changes reload the list, and follow or unfollow actions from the follow
 * use case become FollowChanged side effects. Follow toggling requires login, and every
 * EventTracker call is forwarded to the injected tracker.
 */
package com.dorrivan.kream.ui.search.result

import app.action.onAdded
import app.action.onDeleted
import analytics.EventTracker
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.search.SearchTabItem
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.usecase.search.UserSearchUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class SearchProfileViewModel @Inject constructor(
    getSearchUserUseCase: UserSearchUseCase,
    private val postFollowUseCase: SocialUserFollowUseCase,
    private val authPreference: AuthPreference,
    private val eventTracker: EventTracker,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<SearchProfileState, SearchResultEvent>(), EventTracker by eventTracker {

    /**
     * This runs during property initialization, so getSearchTab throws here if "searchTab" is
     * missing from saved state. On the profile tab the whole saved param is kept. On any other
     * tab, fields other than the three named below fall back to SearchParam defaults.
     */
    private val initialSearchParam = if (getSearchTab() == SearchTabItem.ProfileTab.tabKey) {
        // If no "searchParam" was saved, a default SearchParam is used.
        savedStateHandle.get<SearchParam>("searchParam") ?: SearchParam()
    } else {
        // 프로필 탭이 아닐 경우 keyword, searchType, typedQuery 만 유지
        (savedStateHandle.get<SearchParam>("searchParam") ?: SearchParam()).run {
            SearchParam(keyword = keyword, searchType = searchType, typedQuery = typedQuery)
        }
    }

    /**
     * This is the current param: searchKeyword reads it and updateSearchParam replaces it, while
     * initialSearchParam keeps the first value.
     */
    private var searchParam = initialSearchParam

    /**
     * The factory only sees the initial param here, so later changes must be set on its
     * searchParam property. The listener turns each completed search into an OnPageLoaded side
     * effect.
     */
    private val pagingSourceFactory = SearchProfilePagingSourceFactory(
        scope = viewModelScope,
        searchParam = searchParam,
        searchUseCase = getSearchUserUseCase,
        searchListener = { searchCompleteLog, eventProperties ->
            intent {
                postSideEffect(SearchResultEvent.OnPageLoaded(searchCompleteLog, eventProperties))
            }
        }
    )

    /**
     * This runs after the property initializers above, so pagingSourceFactory already exists when
     * collection starts.
     */
    init {
        collectIfDelegateNotInitialized()
    }

    private fun collectIfDelegateNotInitialized() {
        viewModelScope.launch {
            launch {
                // Every emission of the login flow invalidates the factory, so results reload when
                // the user logs in or out.
                authPreference.isLoggedInFlow().collect {
                    pagingSourceFactory.invalidate()
                }
            }
            launch {
                // collectLatest drops work on an older PagingData once a newer one arrives, so the
                // state holds only the latest.
                pagingSourceFactory.pagingDataFlow.collectLatest { pagingData ->
                    intent {
                        reduce {
                            state.copy(pagingData = pagingData)
                        }
                    }
                }
            }
            launch {
                // Null actions are skipped. An added user posts isFollowing = true and a deleted
                // user posts isFollowing = false.
                postFollowUseCase.observeUserFollows().filterNotNull().collect { action ->
                    action.onAdded {
                        intent {
                            postSideEffect(
                                SearchResultEvent.FollowChanged(
                                    user = it,
                                    isFollowing = true
                                )
                            )
                        }
                    }.onDeleted {
                        intent {
                            postSideEffect(
                                SearchResultEvent.FollowChanged(
                                    user = it,
                                    isFollowing = false
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Both copies are updated so searchKeyword and the factory agree, and then a strict refresh
     * reloads with the new param.
     */
    private fun updateSearchParam(param: SearchParam) {
        searchParam = param
        pagingSourceFactory.searchParam = param
        pagingSourceFactory.invalidate(strictRefresh = true)
    }

    override fun initialState() = SearchProfileState()

    val searchKeyword: String?
        get() = searchParam.keyword

    /**
     * requireNotNull throws IllegalArgumentException if "searchTab" was not saved.
     */
    fun getSearchTab(): String = requireNotNull(savedStateHandle.get<String>("searchTab"))

    fun navigateSocialFeed(socialUser: SocialUser) = intent {
        postSideEffect(
            SearchResultEvent.NavigateSocialFeed(
                SocialArgs.Profile(socialUser = socialUser)
            )
        )
    }

    /**
     * Each result from the follow use case is collected, and only failures are handled.
     */
    fun updateFollow(socialUser: SocialUser) = intent {
        if (authPreference.isLoggedIn()) {
            postFollowUseCase.execute(socialUser).collect {
                it.onFailure { throwable ->
                    throwable.fromThrowable().handleError(
                        errorHandler = { errorResponse ->
                            if (errorResponse?.code == 404) {
                                showToast(R.string.follow_user_not_found)
                                true
                            } else {
                                false
                            }
                        }
                    )
                }
            }
        } else {
            // Logged-out users are sent to login or signup instead of following.
            postSideEffect(SearchResultEvent.NavigateLoginSignup)
        }
    }

    /**
     * These explicit overrides forward to eventTracker, the same target as the class's
     * EventTracker delegation.
     */
    override fun getSessionId(): String {
        return eventTracker.getSessionId()
    }

    override fun identifyUser(user: User?) {
        eventTracker.identifyUser(user)
    }

    override fun addScreenName(screenClass: String, screenName: String, timestamp: String) {
        eventTracker.addScreenName(screenClass, screenName, timestamp)
    }

    override fun logAppsFlyerEvent(name: String, param: HashMap<String, Any?>?) {
        eventTracker.logAppsFlyerEvent(name, param)
    }

    override fun logAnalyticsEvent(name: String, param: Bundle?) {
        eventTracker.logAnalyticsEvent(name, param)
    }

    override fun logAmplitudeEvent(name: String, param: Map<String, Any?>?) {
        eventTracker.logAmplitudeEvent(name, param)
    }

    override fun setDeviceId(adid: String?) {
        eventTracker.setDeviceId(adid)
    }

    override fun setUser(user: User) {
        eventTracker.setUser(user)
    }

    override fun setUserPreferences(userPref: UserPreferences) {
        eventTracker.setUserPreferences(userPref)
    }
}
