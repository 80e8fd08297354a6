/*
 * Turns app-wide flows and stored preferences into screen state and one-shot events for the main
 * tab screen. Badge and notification flags go through Orbit reducers into MainState. Tooltip
 * display, tooltip dismissal and tab navigation are posted as MainTabEvent side effects. Actions
 * from child screens, such as navigation, share, filter, sort, detail, scroll, refresh, search and
 * review, are relayed through LiveData Event fields. Tooltip checks run whenever login turns true
 * and whenever tab info is emitted.
 */
package com.dorrivan.kream

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.models.app.MainTabInfo
import com.dorrivan.kream.models.app.MainTabKey
import com.dorrivan.kream.models.app.TooltipType
import com.dorrivan.kream.prefs.AppPreference
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.SearchCardsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorrivan.kream.util.Event
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Implementing EventTracker by delegation means any tracking call made on this ViewModel goes
 * straight to the injected tracker.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val authPreference: AuthPreference,
    private val appPreference: AppPreference,
    private val getSearchCardsUseCase: SearchCardsUseCase,
    eventTracker: EventTracker
) : BaseViewModel<MainState, MainTabEvent>(), EventTracker by eventTracker {

    /**
     * Unit-payload events carry no data, so observers only react to each new Event arriving.
     */
    private val _scrollToTopEvent = MutableLiveData<Event<Unit>>()
    val scrollToTopEvent: LiveData<Event<Unit>> get() = _scrollToTopEvent
    private val _refreshEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent: LiveData<Event<Unit>> get() = _refreshEvent
    private val _searchEvent = MutableLiveData<Event<Unit>>()
    val searchEvent: LiveData<Event<Unit>> get() = _searchEvent
    private val _reviewEvent = MutableLiveData<Event<Unit>>()
    val reviewEvent: LiveData<Event<Unit>> get() = _reviewEvent

    private val _tabUpdatedEvent = MutableLiveData<Event<Unit>>()
    val tabUpdatedEvent: LiveData<Event<Unit>> get() = _tabUpdatedEvent

    /**
     * Bundle-payload events pass the argument through unchanged, and that argument may be null.
     */
    private val _navigationEvent = MutableLiveData<Event<Bundle?>>()
    val navigationEvent: LiveData<Event<Bundle?>> get() = _navigationEvent
    private val _sortEvent = MutableLiveData<Event<Bundle?>>()
    val sortEvent: LiveData<Event<Bundle?>> get() = _sortEvent
    private val _filterEvent = MutableLiveData<Event<Bundle?>>()
    val filterEvent: LiveData<Event<Bundle?>> get() = _filterEvent
    private val _detailEvent = MutableLiveData<Event<Bundle?>>()
    val detailEvent: LiveData<Event<Bundle?>> get() = _detailEvent

    private val _shareEvent = MutableLiveData<Event<Bundle?>>()
    val shareEvent: LiveData<Event<Bundle?>> get() = _shareEvent

    init {
        // Each collector is started in its own child launch because collect suspends for as long
        // as its flow is active. Running them in sequence would stop the later collectors from
        // starting. All of them are cancelled with viewModelScope.
        viewModelScope.launch {
            launch {
                authPreference.isLoggedInFlow().collect { isLoggedIn ->
                    if (isLoggedIn) {
                        // Only a true value acts, so logging out triggers nothing. It reads the
                        // current mainTabFlow snapshot instead of waiting for a new emission.
                        showTooltipIfNeeds(KreamApp.getInstance().mainTabFlow.value)
                    }
                }
            }
            launch {
                KreamApp.getInstance().invalidPhoneUserFlow.collect {
                    intent {
                        reduce {
                            state.copy(hasHomeSubTabBadge = it)
                        }
                    }
                }
            }
            launch {
                KreamApp.getInstance().notificationFlow.collect {
                    intent {
                        reduce {
                            // A totalValue of 3 gives true, while 0 or any negative count gives
                            // false.
                            state.copy(hasNotificationCount = it.totalValue > 0)
                        }
                    }
                }
            }
            launch {
                KreamApp.getInstance().changePasswordFlow.collect {
                    intent {
                        reduce {
                            // changePasswordFlow is fed by the mainTabFlow collector below,
                            // through updateChangePassword.
                            state.copy(hasStyleSubTabBadge = it)
                        }
                    }
                }
            }
            launch {
                // If no StyleTab entry exists, updateChangePassword is not called and the style
                // badge keeps its previous value. Null subTabs yield false.
                KreamApp.getInstance().mainTabFlow.collect { mainTabInfo ->
                    mainTabInfo?.find { it.key == MainTabKey.StyleTab }?.let { mainTabInfo ->
                        // Sub tabs without an id are never counted
                        KreamApp.getInstance().updateChangePassword(mainTabInfo.subTabs?.any { subTab ->
                            subTab.id?.let {
                                // The flag becomes true as soon as any sub tab with an id makes
                                // isDismissed return true.
                                appPreference.isDismissed(it, subTab.contentsLastUpdatedAt)
                            } ?: false
                        } ?: false)
                    }
                    // Runs for every emission, including null, and regardless of login state. A
                    // null list simply finds nothing.
                    showTooltipIfNeeds(mainTabInfo)
                }
            }
            launch {
                // Any failure is swallowed and the result is discarded, so only the use case's own
                // side effects matter here.
                runCatching {
                    getSearchCardsUseCase.execute(null)
                }
            }
        }
    }

    /**
     * Each call wraps the value in a new Event, so sending the same Bundle twice still
     * delivers twice. Setting value requires the main thread.
     */
    fun emitNavigation(arg: Bundle?) {
        _navigationEvent.value = Event(arg)
    }

    fun emitShare(arg: Bundle?) {
        _shareEvent.value = Event(arg)
    }

    fun emitFilter(arg: Bundle?) {
        _filterEvent.value = Event(arg)
    }

    fun emitSort(arg: Bundle?) {
        _sortEvent.value = Event(arg)
    }

    fun emitDetail(arg: Bundle?) {
        _detailEvent.value = Event(arg)
    }

    fun emitScrollToTop() {
        _scrollToTopEvent.value = Event(Unit)
    }

    fun emitTabUpdated() {
        _tabUpdatedEvent.value = Event(Unit)
    }

    fun emitRefresh() {
        _refreshEvent.value = Event(Unit)
    }

    fun emitSearch() {
        _searchEvent.value = Event(Unit)
    }

    fun emitReview() {
        _reviewEvent.value = Event(Unit)
    }

    fun isLoggedIn(): Boolean {
        return authPreference.isLoggedIn()
    }

    /**
     * All flags start false until the collectors in init reduce new values.
     */
    override fun initialState(): MainState {
        return MainState(
            hasHomeSubTabBadge = false,
            hasStyleSubTabBadge = false,
            hasNotificationCount = false
        )
    }

    /**
     * The current time is saved under the tab key before the dismiss side effect is posted.
     */
    fun markSelectedMainTabUpdatedAt(mainTabKey: String) = intent {
        appPreference.saveDate(mainTabKey, Date())
        postSideEffect(MainTabEvent.DismissTooltip(mainTabKey))
    }

    /**
     * Always returns true. The intent runs asynchronously, so true does not mean the side effect
     * has already been handled.
     */
    fun navigateTab(mainTabItem: MainTabItem, arg: Bundle? = bundleOf()): Boolean {
        return intent {
            postSideEffect(MainTabEvent.NavigateTab(mainTabItem, arg))
        }.run { true }
    }

    fun isMyOrSavedTab(mainTabItem: MainTabItem) = mainTabItem == MainTabItem.MyTab || mainTabItem == MainTabItem.SavedTab

    private fun showTooltipIfNeeds(mainTabInfo: List<MainTabInfo>?) {
        // Only the first tab whose tooltip type is MainTab is checked, and later matches are
        // ignored. A null key or tooltip skips it, and isInPeriod decides using the tooltip key
        // and its updated and finished dates.
        mainTabInfo?.find { it.tooltip?.type == TooltipType.MainTab }?.let { mainTabInfo ->
            if (mainTabInfo.key != null && mainTabInfo.tooltip != null && appPreference.isInPeriod(mainTabInfo.tooltip.key, mainTabInfo.tooltip.dateUpdated, mainTabInfo.tooltip.dateFinished)) {
                intent {
                    postSideEffect(MainTabEvent.ShowTooltip(mainTabInfo.key, mainTabInfo.tooltip))
                }
            }
        }
    }
}
