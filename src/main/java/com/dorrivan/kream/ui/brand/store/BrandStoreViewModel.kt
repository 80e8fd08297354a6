/*
 * Loads a brand's store screen and drives it through Orbit state and side effects, starting from
 * the brand name taken from navigation arguments. On creation it fetches the brand's tab list;
 * each emitted result is stored in tabsState and reduced into state, with the refreshing flag
 * raised while the fetch runs. User actions for style, wish users, share and wish post side
 * effects or update state. It also implements EventTracker by forwarding to the injected tracker,
 * so tracker helpers such as clickShare can run on it.
 */
package com.dorrivan.kream.ui.brand.store

import analytics.EventTracker
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.tracker.util.clickShare
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCase
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent

@HiltViewModel
class BrandStoreViewModel @Inject constructor(
    private val getBrandStoreTabsUseCase: GetBrandStoreTabsUseCase,
    private val authPreference: AuthPreference,
    private val postBrandWishUseCase: BrandWishUseCase,
    savedStateHandle: SavedStateHandle,
    private val eventTracker: EventTracker
) : BaseViewModel<BrandStoreState, BrandStoreEvent>(), EventTracker {

    private val navArgs = BrandStoreFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The brand name from navigation arguments: it is the key sent to the tab use case and the
     * value carried by the style and wish-user navigation events.
     */
    val brandId = navArgs.requireBrandName()

    private var selectedTabId = navArgs.getTabKeyOrNull()

    /**
     * Sent with screenName to clickShare, so it stays null in share logs unless something outside
     * this class sets it.
     */
    var tabPosition: Int? = null
    /** Whether the shown tab's list has left its top (BrandStoreFeedFragment's scroll). */
    var feedScrolled: Boolean = false

    private val mutableEvents = MutableSharedFlow<String>()
    val events: SharedFlow<String> = mutableEvents

    /**
     * While null, screenName reports "brand_loading"; once set, screenName comes from this tab's
     * logging key.
     */
    var displayTab: DisplayTab? = null

    /**
     * Holds the latest tab result, success or failure, and stays null until the first emission
     * arrives.
     */
    private val tabsState: MutableStateFlow<Result<PaginatedBrandStoreTab>?> = MutableStateFlow(null)

    val screenName: String
        get() = displayTab?.getLoggingKeyValue() ?: "brand_loading"

    override fun initialState() = BrandStoreState()

    init {
        // Each observer gets its own child coroutine, so neither one waits on the other before it
        // starts.
        viewModelScope.launch {
            launch { observeWishes() }
            // reloadTabs launches its own coroutine and returns at once, so this child finishes
            // while the fetch keeps running.
            launch { observeTabList() }
        }
    }

    fun navigateStyle() {
        intent {
            postSideEffect(BrandStoreEvent.NavigateStyle(brandId))
        }
    }

    fun navigateWishUsers() {
        intent {
            val brandName = brandId
            // Either value may be missing before the brand store data loads, and the event is
            // posted anyway.
            val logoImageUrl = this@BrandStoreViewModel.state.getBrandStoreValue()?.getLogoImageAlias()?.getImageUrl()
            val isFollowing = this@BrandStoreViewModel.state.isFollowingValue()
            postSideEffect(BrandStoreEvent.NavigateWishUsers(brandName, isFollowing, logoImageUrl))
        }
    }

    fun onClickShare() = intent {
        val brandName = state.getBrandStoreValue()?.getNameAlias()
        val brandShareUrl = state.getBrandStoreValue()?.getShareUrlAlias()
        // The share event needs both the name and the URL, but clickShare below logs the tap even
        // when no link was posted.
        if (brandName != null && brandShareUrl != null) {
            postSideEffect(BrandStoreEvent.ShareLink(brandName, brandShareUrl))
        }
        clickShare(screenName, tabPosition)
    }

    private suspend fun observeWishes() {
    }

    fun postBrandWish(isWish: Boolean)  {
        if (!authPreference.isLoggedIn()) {
            intent {
                postSideEffect(BrandStoreEvent.NavigateLoginSignup)
            }
            // Returning here means a logged-out user is only sent to login and no wish request is
            // made.
            return
        }

        viewModelScope.launch {
            // This uses the name from loaded state rather than brandId, so nothing is sent until
            // the brand store value exists.
            state.getBrandStoreValue()?.getNameAlias()?.let { brandName ->
                postBrandWishUseCase
                    .toggleBrandWish(brandName to isWish)
                    .collect { result ->
                        intent {
                            // Each result the toggle flow emits goes through its own reduce, so
                            // the wish block updates once per emission.
                            reduce {
                                state.updateBrandWishBlock(result, isWish, brandName)
                            }
                        }
                    }
            }
        }

    }

    private suspend fun observeTabList() = reloadTabs()

    //수동으로 탭 리스트 요청
    fun reloadTabs() {
        // Every call starts a new collection, so overlapping reloads can each toggle refreshing
        // and push results in any order.
        viewModelScope.launch {
            getBrandStoreTabsUseCase.execute(brandId)
                .onStart { setRefreshing(true) }
                .onCompletion { setRefreshing(false) }
                .collect(::updateBrandStoreTabList)
        }
    }

    fun setRefreshing(isRefreshing: Boolean) = intent {
        reduce {
            state.setRefreshingBlock(isRefreshing, state, ::BrandStoreState)
        }
    }

    fun updateBrandStoreTabList(result: Result<PaginatedBrandStoreTab>) {
        // The raw result is stored before the reduce is queued, so tabsState is already current
        // when state catches up.
        tabsState.value = result
        intent {
            reduce {
                state.updateBrandStoreTabListBlock(result, state, ::BrandStoreState)
            }
        }
    }

    /**
     * The EventTracker members all forward to the injected eventTracker, which lets tracker
     * helpers such as clickShare be called on this view model.
     */
    override fun setUserPreferences(userPref: UserPreferences) =
        eventTracker.setUserPreferences(userPref)

    override fun logAppsFlyerEvent(name: String, param: HashMap<String, Any?>?) =
        eventTracker.logAppsFlyerEvent(name, param)

    override fun logAmplitudeEvent(name: String, param: Map<String, Any?>?) =
        eventTracker.logAmplitudeEvent(name, param)

    override fun logAnalyticsEvent(name: String, param: Bundle?) =
        eventTracker.logAnalyticsEvent(name, param)

    override fun identifyUser(user: User?) = eventTracker.identifyUser(user)

    override fun getSessionId() = eventTracker.getSessionId()

    override fun addScreenName(
        screenClass: String,
        screenName: String,
        timestamp: String
    ) =
        eventTracker.addScreenName(screenClass, screenName, timestamp)

    override fun setDeviceId(adid: String?) = eventTracker.setDeviceId(adid)

    override fun setUser(user: User) = eventTracker.setUser(user)

}
