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
import event.ProductEvent
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Hosts state and one-shot events for the main tab screens. Analytics calls are delegated to the
 * injected logger.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val authPreference: AuthPreference,
    private val appPreference: AppPreference,
    private val getSearchCardsUseCase: SearchCardsUseCase,
    eventTracker: EventTracker
) : BaseViewModel<MainState, MainTabEvent>(), EventTracker by eventTracker {

    private val _scrollToTopEvent = MutableLiveData<ProductEvent<Unit>>()
    val scrollToTopEvent: LiveData<ProductEvent<Unit>> get() = _scrollToTopEvent
    private val _refreshEvent = MutableLiveData<ProductEvent<Unit>>()
    val refreshEvent: LiveData<ProductEvent<Unit>> get() = _refreshEvent
    private val _searchEvent = MutableLiveData<ProductEvent<Unit>>()
    val searchEvent: LiveData<ProductEvent<Unit>> get() = _searchEvent
    private val _reviewEvent = MutableLiveData<ProductEvent<Unit>>()
    val reviewEvent: LiveData<ProductEvent<Unit>> get() = _reviewEvent

    private val _tabUpdatedEvent = MutableLiveData<ProductEvent<Unit>>()
    val tabUpdatedEvent: LiveData<ProductEvent<Unit>> get() = _tabUpdatedEvent

    private val _navigationEvent = MutableLiveData<ProductEvent<Bundle?>>()
    val navigationEvent: LiveData<ProductEvent<Bundle?>> get() = _navigationEvent
    private val _sortEvent = MutableLiveData<ProductEvent<Bundle?>>()
    val sortEvent: LiveData<ProductEvent<Bundle?>> get() = _sortEvent
    private val _filterEvent = MutableLiveData<ProductEvent<Bundle?>>()
    val filterEvent: LiveData<ProductEvent<Bundle?>> get() = _filterEvent
    private val _detailEvent = MutableLiveData<ProductEvent<Bundle?>>()
    val detailEvent: LiveData<ProductEvent<Bundle?>> get() = _detailEvent

    private val _shareEvent = MutableLiveData<ProductEvent<Bundle?>>()
    val shareEvent: LiveData<ProductEvent<Bundle?>> get() = _shareEvent

    init {
        viewModelScope.launch {
            // Each collector gets its own child coroutine because collect suspends, so one loop
            // would block the ones after it.
            launch {
                authPreference.isLoggedInFlow().collect { isLoggedIn ->
                    if (isLoggedIn) {
                        // On login, re-checks the tooltip against the tab info already held,
                        // without waiting for a new emission.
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
                            // The badge shows only when the total is above zero.
                            state.copy(hasNotificationCount = it.totalValue > 0)
                        }
                    }
                }
            }
            launch {
                KreamApp.getInstance().changePasswordFlow.collect {
                    intent {
                        reduce {
                            state.copy(hasStyleSubTabBadge = it)
                        }
                    }
                }
            }
            launch {
                // Every emission recomputes the style badge flag and the tooltip. A null list
                // leaves the flag unchanged and shows no tooltip.
                KreamApp.getInstance().mainTabFlow.collect { mainTabInfo ->
                    mainTabInfo?.find { it.key == MainTabKey.StyleTab }?.let { mainTabInfo ->
                        // Sub tabs without an id are never counted
                        KreamApp.getInstance().updateChangePassword(mainTabInfo.subTabs?.any { subTab ->
                            subTab.id?.let {
                                // Sub tab ids must be numeric text, since toInt throws on anything
                                // else.
                                appPreference.isDismissed(it.toInt(), subTab.contentsLastUpdatedAt)
                            } ?: false
                        } ?: false)
                    }
                    showTooltipIfNeeds(mainTabInfo)
                }
            }
            launch {
                // Catches failures here so they cannot cancel the parent coroutine and its sibling
                // collectors. The result is discarded.
                runCatching {
                    getSearchCardsUseCase.execute(null)
                }
            }
        }
    }

    /**
     * Each call wraps the value in a new ProductEvent, so sending the same Bundle twice still
     * delivers twice. Setting value requires the main thread.
     */
    fun emitNavigation(arg: Bundle?) {
        _navigationEvent.value = ProductEvent(arg)
    }

    fun emitShare(arg: Bundle?) {
        _shareEvent.value = ProductEvent(arg)
    }

    fun emitFilter(arg: Bundle?) {
        _filterEvent.value = ProductEvent(arg)
    }

    fun emitSort(arg: Bundle?) {
        _sortEvent.value = ProductEvent(arg)
    }

    fun emitDetail(arg: Bundle?) {
        _detailEvent.value = ProductEvent(arg)
    }

    fun emitScrollToTop() {
        _scrollToTopEvent.value = ProductEvent(Unit)
    }

    fun emitTabUpdated() {
        _tabUpdatedEvent.value = ProductEvent(Unit)
    }

    fun emitRefresh() {
        _refreshEvent.value = ProductEvent(Unit)
    }

    fun emitSearch() {
        _searchEvent.value = ProductEvent(Unit)
    }

    fun emitReview() {
        _reviewEvent.value = ProductEvent(Unit)
    }

    fun isLoggedIn(): Boolean {
        return authPreference.isLoggedIn()
    }

    override fun initialState(): MainState {
        return MainState(
            hasHomeSubTabBadge = false,
            hasStyleSubTabBadge = false,
            hasNotificationCount = false
        )
    }

    /**
     * Stores now under the tab key so later date checks treat that tab as seen, then hides its
     * tooltip.
     */
    fun markSelectedMainTabUpdatedAt(mainTabKey: String) = intent {
        appPreference.saveDate(mainTabKey, Date())
        postSideEffect(MainTabEvent.DismissTooltip(mainTabKey))
    }

    /**
     * Always returns true; the side effect is posted asynchronously, so the result says nothing
     * about whether navigation happened. The default is an empty Bundle, not null.
     */
    fun navigateTab(mainTabItem: MainTabItem, arg: Bundle? = bundleOf()): Boolean {
        return intent {
            postSideEffect(MainTabEvent.NavigateTab(mainTabItem, arg))
        }.run { true }
    }

    fun isMyOrSavedTab(mainTabItem: MainTabItem) = mainTabItem == MainTabItem.MyTab || mainTabItem == MainTabItem.SavedTab

    private fun showTooltipIfNeeds(mainTabInfo: List<MainTabInfo>?) {
        // Only the first tab with a MainTab tooltip is checked. It is shown only when its key and
        // tooltip are present and the current time falls in its period.
        mainTabInfo?.find { it.tooltip?.type == TooltipType.MainTab }?.let { mainTabInfo ->
            if (mainTabInfo.key != null && mainTabInfo.tooltip != null && appPreference.isInPeriod(mainTabInfo.tooltip.key, mainTabInfo.tooltip.dateUpdated, mainTabInfo.tooltip.dateFinished)) {
                intent {
                    postSideEffect(MainTabEvent.ShowTooltip(mainTabInfo.key, mainTabInfo.tooltip))
                }
            }
        }
    }
}
