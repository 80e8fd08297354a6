/*
 * Drives one tab of a seller's inventory list. It reads the tab and an optional status from saved
 * state, builds a pager over the inventory use case, and copies each emitted page set into the
 * screen state. Filter, status and edit-mode calls write into the pager's shared tab state, and
 * filter and status changes then invalidate the pager so the next load uses the new values. Item
 * actions become navigation side effects rather than state changes.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import com.dorrivan.kream.usecase.seller.InventoryAskUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class InventorySellingTabListViewModel @Inject constructor(
    getItemsUseCase: InventoryAskUseCase,
    private val savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
) : SavedStateBaseViewModel<InventorySellingTabListState, InventorySellingNavigation>(savedStateHandle),
    EventTracker by eventTracker {

    /**
     * Falls back to Request when no tab argument was saved.
     */
    val tab: InventorySellingTab
        get() = savedStateHandle.get<InventorySellingTab>("tab") ?: InventorySellingTab.Request

    override fun initialState(): InventorySellingTabListState {
        // With no saved status, the tab's first listed status is used, so a tab with an empty
        // statuses list would make first() throw.
        val status = savedStateHandle.get<TransactionStatus>("status") ?: tab.statuses.first()
        return InventorySellingTabListState(status)
    }

    /**
     * Starts from the status chosen by initialState, read through currentState, so the first load
     * matches the initial screen state.
     */
    private val itemsPager = InventorySellingPagingSourceFactory(
        viewModelScope,
        getItemsUseCase,
        InventorySellingTabState(tab, currentState.status)
    )

    init {
        viewModelScope.launch {
            // Each new PagingData replaces the previous one in state, so the UI always renders the
            // latest stream.
            itemsPager.pagingDataFlow.collect { pagingData ->
                intent { reduce { state.copy(pagingData = pagingData) } }
            }
        }
    }

    fun applyFilter(keyword: String?) {
        // The keyword is written before invalidation so the reload picks it up.
        itemsPager.tabState.keyword = keyword
        // Filter and status changes pass true here, while refreshItems passes false.
        itemsPager.invalidateInternal(true)
    }

    fun changeStatus(status: TransactionStatus) = intent {
        reduce { state.copy(status = status) }
        // The new status also clears any keyword, so a filter typed under one status does not
        // carry over to another.
        itemsPager.tabState.status = status
        itemsPager.tabState.keyword = null
        itemsPager.invalidateInternal(true)
    }

    fun refreshItems() {
        itemsPager.invalidateInternal(false)
    }

    fun isEditMode() = itemsPager.tabState.isEditMode
    fun navigateAddInventorySellingShipment(selectedInventoryAsks: List<SelectedInventoryAsk>) =
        intent {
            postSideEffect(
                InventorySellingNavigation.NavigateAddInventorySellingShipment(
                    selectedInventoryAsks
                )
            )
        }

    fun navigateInventoryAsk(inventoryAsk: InventoryAsk) = intent {
        postSideEffect(InventorySellingNavigation.NavigateInventoryAsk(inventoryAsk.inventoryAskId))
    }

    fun navigateInventorySellingDetail(inventoryAsk: InventoryAsk) = intent {
        postSideEffect(
            InventorySellingNavigation.NavigateInventorySellingDetail(inventoryAsk.inventoryAskId)
        )
    }

    fun navigateRetrieveInventory(inventoryAsk: InventoryAsk) = intent {
        postSideEffect(
            InventorySellingNavigation.NavigateRetrieveInventory(inventoryAsk.inventoryAskId)
        )
    }

    fun navigateSettingPayment() = intent {
        postSideEffect(InventorySellingNavigation.NavigateSettingPayment)
    }

    fun navigateSettingPayout() = intent {
        postSideEffect(InventorySellingNavigation.NavigateSettingPayout)
    }

    fun navigateTrackingShipment(inventoryAsk: InventoryAsk) = intent {
        // Shipped items link to outbound shipment tracking, and every other status links to return
        // tracking. The URL is the logistics company's prefix with the tracking code appended
        // directly.
        val url = if (inventoryAsk.statusValue == TransactionStatus.SHIPPED) {
            inventoryAsk.shipmentTracking?.run {
                "${logisticsCompanyValue.trackingUrlPrefix}$trackingCodeValue"
            }
        } else {
            inventoryAsk.returnTracking?.run {
                "${logisticsCompanyValue.trackingUrlPrefix}$trackingCodeValue"
            }
        }
        // No side effect is posted when the chosen tracking record is missing.
        if (url != null) {
            postSideEffect(InventorySellingNavigation.NavigateInAppWeb(url))
        }
    }

    /**
     * Calling with no argument leaves edit mode. This only updates the tab state and does not
     * reload the list.
     */
    fun setEditMode(isEditMode: Boolean = false) {
        itemsPager.tabState.isEditMode = isEditMode
    }

    /**
     * Stores the count the caller supplies, since nothing here derives it from the items.
     */
    fun setSelectedCount(count: Int) = intent {
        reduce { state.copy(selectedCount = count) }
    }

}
