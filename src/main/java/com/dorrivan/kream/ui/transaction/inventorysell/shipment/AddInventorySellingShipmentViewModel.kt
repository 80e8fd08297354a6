/*
 * Backs the screen that records a shipment for asks chosen on the previous screen: it reads those
 * asks from the navigation arguments, fills the app-wide logistics company cache if needed, and
 * keeps the chosen company and typed tracking code in Orbit state. Picking a company looks it up
 * in that cache. postShipments turns every ask into a tracking entry and reports the outcome as
 * side effects. Posting uses whatever company id is in state at that moment.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.shipment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryShipmentTracking
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase
import com.dorrivan.kream.usecase.seller.PostInventoryShipmentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class AddInventorySellingShipmentViewModel @Inject constructor(
    private val postInventoryShipmentUseCase: PostInventoryShipmentUseCase,
    getLogisticsCompanyUseCase: GetLogisticsCompanyUseCase,
    savedStateHandle: SavedStateHandle
) : SavedStateBaseViewModel<AddInventorySellingShipmentState, AddInventorySellingShipmentEvent>(savedStateHandle) {

    /**
     * Read once from the navigation arguments; postShipments iterates this list.
     */
    val selectedAsks = AddInventorySellingShipmentFragmentArgs.fromSavedStateHandle(savedStateHandle).asksArray.toList()

    /** The asks to ship as the screen edits them (a removed option leaves its ask's list; an ask left empty is dropped). */
    val selectedInventoryAsks: MutableList<SelectedInventoryAsk> = selectedAsks.toMutableList()

    init {
        // Load the logistics companies only when the app has none cached yet
        if (KreamApp.instance.getLogisticsCompanies()?.isEmpty() != false) {
            viewModelScope.launch {
                getLogisticsCompanyUseCase.execute(Unit).collect { result ->
                    if (result.isSuccess) {
                        KreamApp.instance.setLogisticsCompanies(result.getOrThrow())
                    }
                }
            }
        }
    }

    override fun initialState(): AddInventorySellingShipmentState
        = AddInventorySellingShipmentState()

    fun changeLogisticsCompany(logisticsCompanyId: Int) = intent {
        val logisticsCompany =
            KreamApp.instance.getLogisticsCompanies()
                ?.firstOrNull { logisticsCompany1 -> logisticsCompany1.companyId == logisticsCompanyId }
        reduce {
            // If the id isn't in the cache, for example while it is still loading, only the id is
            // stored and logisticsCompany keeps its previous value.
            if (logisticsCompany == null) {
                state.copy(logisticsCompanyId = logisticsCompanyId)
            } else {
                state.copy(
                    logisticsCompanyId = logisticsCompanyId,
                    logisticsCompany = logisticsCompany
                )
            }
        }
    }

    fun onClickLogisticsCompanyIcon() = intent {
        postSideEffect(AddInventorySellingShipmentEvent.ShowLogisticsSelectDialog(state.logisticsCompanyId))
    }

    fun onTrackingCodeTextChanged(trackingCode: String?) = intent {
        reduce {
            state.copy(trackingCode = trackingCode)
        }
    }

    /**
     * The tracking code comes from the argument, not from state.trackingCode.
     */
    fun postShipments(trackingCode: String) = intent {
        // With no selected asks nothing is posted and no event is emitted.
        if (selectedAsks.isNotEmpty()) {
            val bulk = ArrayList<InventoryShipmentTracking>()
            for (selectedAsk in selectedAsks) {
                for (ask in selectedAsk.askList) {
                    // One entry per ask, so two selections holding 3 and 2 asks give 5 entries
                    // sharing one company id and code.
                    bulk += InventoryShipmentTracking(ask.askNumber, state.logisticsCompanyId, trackingCode)
                }
            }
            postInventoryShipmentUseCase.execute(Bulk(bulk))
                .collect {
                    // Success and failure are checked separately; each result emits at most one of
                    // the two events.
                    if(it.isSuccess){
                        postSideEffect(AddInventorySellingShipmentEvent.PostShipmentSucceed(it.getOrThrow()))
                    }
                    it.exceptionOrNull()?.let {
                        postSideEffect(AddInventorySellingShipmentEvent.PostShipmentFailed(it))
                    }
                }
        }
    }
}
