/*
 * Drives the raffle list for one home tab. It keeps a quick-filter map in LiveData, hands it to a
 * paging source factory, and turns subscribe and unsubscribe requests into UI side effects. Filter
 * edits stay local until reloadRaffles copies the map into the factory and invalidates it. Login
 * changes trigger reloads, and subscription actions become item-change events. Construction fails
 * unless saved state holds a "tab" entry.
 */
package com.dorrivan.kream.ui.home.raffle

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.models.event.ProductQuickFilter
import com.dorrivan.kream.notification.getNotificationManager
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.event.GetPaginatedUserProductRafflesUseCase
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase
import com.dorrivan.kream.usecase.home.GetHomeTabParam
import com.dorrivan.kream.usecase.home.GetPaginatedHomeTabUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import app.action.onAdded
import app.action.onDeleted
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber

@HiltViewModel
class RaffleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getHomeTabUseCase: GetPaginatedHomeTabUseCase,
    getProductRafflesUseCase: GetPaginatedUserProductRafflesUseCase,
    internal val filterRepository: FilterRepository,
    private val postProductRafflesSubscribeUseCase: ProductRaffleSubscribeUseCase,
    private val deleteProductRafflesSubscribeUseCase: SubscribeProductRaffleUseCase,
    private val authPreference: AuthPreference,
    eventTracker: EventTracker
) : BaseViewModel<RaffleState, RaffleUiEvent>(),
    EventTracker by eventTracker {
    override fun initialState(): RaffleState = RaffleState()
    /**
     * Throws when the navigation arguments lack "tab". The index is later sent with every home-tab
     * request.
     */
    private val tabIndex: Int = savedStateHandle.get<Int>("tab") ?: throw IllegalArgumentException()
    /**
     * Shares viewModelScope, so the factory's work ends when the ViewModel is cleared.
     */
    internal val pagingSourceFactory = RafflePagingSourceFactory(
        scope = viewModelScope,
        filterRepository = filterRepository,
        useCase = getProductRafflesUseCase,
        analyticsLogger = eventTracker
    )
    /**
     * Each edit builds and assigns a fresh map, so observers receive every change.
     */
    private val filterState = MutableLiveData<HashMap<String, String>>()

    fun getFilterState(): LiveData<HashMap<String, String>> = filterState
    fun getTabIndex() = tabIndex

    init {
        viewModelScope.launch {
            // Reloads on every login-state emission, so the list matches the current account.
            launch { authPreference.isLoggedInFlow().collect { reloadRaffles() } }
            launch {
                // Null actions are dropped. An added action marks its index as subscribed (true)
                // and a deleted one as unsubscribed (false).
                postProductRafflesSubscribeUseCase.observeSubscriptionCount().filterNotNull().collect { action -> action.onAdded { index ->
                    intent { postSideEffect(RaffleUiEvent.NotifyItemChanged(index, true)) }
                }.onDeleted { index -> intent { postSideEffect(RaffleUiEvent.NotifyItemChanged(index, false)) } } }
            }
            launch { observePagingData(this@RaffleViewModel) }
            launch { observeFilterResponse(this@RaffleViewModel) }
        }
        // Runs after the collectors are launched. The request itself runs in its own coroutine.
        requestHomeTab()
    }

    /**
     * Copies the current map, then replaces the entry for the filter's key. For example, {brand=a}
     * with key brand and value b gives {brand=b}. A null value removes the key, and a null key
     * leaves the copy unchanged. Nothing reloads until reloadRaffles is called.
     */
    fun applyQuickFilter(productQuickFilter: ProductQuickFilter) {
        val queryMap = hashMapOf<String, String>()
        queryMap.putAll(filterState.value ?: hashMapOf())
        productQuickFilter.key?.let { key ->
            queryMap.remove(key)
            productQuickFilter.value?.let { value -> queryMap[key] = value }
        }
        filterState.value = queryMap
    }

    fun addRaffleSubscribe(context: Context, productId: Int): Job = intent {
        // Sign-up is checked before notification permission, so a logged-out user never sees the
        // settings dialog.
        if (!authPreference.isLoggedIn()) {
            postSideEffect(RaffleUiEvent.NavigateSignUp.INSTANCE)
        } else if (context.getNotificationManager().areNotificationsEnabled()) {
            postProductRafflesSubscribeUseCase.execute(productId).collect(AddRaffleSubscribeCollector(this))
        } else {
            postSideEffect(RaffleUiEvent.OpenNotificationSettingAlertDialog.INSTANCE)
        }
    }

    fun deleteRaffleSubscribe(productId: Int): Job = intent {
        if (!authPreference.isLoggedIn()) {
            postSideEffect(RaffleUiEvent.NavigateSignUp.INSTANCE)
        } else {
            deleteProductRafflesSubscribeUseCase.execute(productId).collect(DeleteRaffleSubscribeCollector(this))
        }
    }

    fun navigateProductDetail(productId: Int?) {
        // A null id is ignored, and no intent is started.
        productId ?: return
        intent { navigateProductDetail(productId) }
    }

    fun navigateRaffleDetail(productId: Int?) {
        productId ?: return
        intent { navigateRaffleDetail(productId) }
    }

    fun removeQuickFilter(productQuickFilter: ProductQuickFilter) {
        val queryMap = hashMapOf<String, String>()
        queryMap.putAll(filterState.value ?: hashMapOf())
        // A null key assigns an unchanged copy, which still notifies observers.
        productQuickFilter.key?.let { key -> queryMap.remove(key) }
        filterState.value = queryMap
    }

    fun requestHomeTab() {
        viewModelScope.launch {
            // Failures are only logged, and the result is not used here.
            try {
                getHomeTabUseCase.execute(GetHomeTabParam(tabIndex))
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    fun reloadRaffles(fullRefresh: Boolean = false) {
        // Falls back to an empty map before any filter has been set.
        pagingSourceFactory.queryParams = filterState.value ?: emptyMap()
        pagingSourceFactory.invalidate(fullRefresh)
    }
}
