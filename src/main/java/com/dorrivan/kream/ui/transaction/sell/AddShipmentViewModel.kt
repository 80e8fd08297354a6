/*
 * A view model for a screen that records a shipment tracking code. The first state comes from the
 * navigation arguments and the logistics companies cached on the app instance. When that cache is
 * empty, init fetches the companies, stores them on the app instance, and recomputes the offered
 * companies and the selected one. Selection changes either reduce the state directly or go through
 * action objects. save posts a sell shipment or a return shipment depending on the shipment type,
 * and collector objects handle the results.
 */
package com.dorrivan.kream.ui.transaction.sell

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.OrderCancelTracking
import com.dorrivan.kream.models.market.ShipmentTracking
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase
import com.dorrivan.kream.usecase.market.PostReturnShipmentUseCase
import com.dorrivan.kream.usecase.market.PostShipmentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class AddShipmentViewModel @Inject constructor(
    private val postShipmentUseCase: PostShipmentUseCase,
    private val postReturnShipmentUseCase: PostReturnShipmentUseCase,
    getLogisticsCompanyUseCase: GetLogisticsCompanyUseCase,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
) : BaseViewModel<AddShipmentState, SellUiEvent>(),
    EventTracker by eventTracker {
    /**
     * Navigation arguments restored from saved state, read by both initialState and the reload in
     * init.
     */
    private val shipmentForm = AddShipmentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        // Load the logistics companies once if the app has not cached them yet
        if (KreamApp.instance.logisticsCompanies.isNullOrEmpty()) {
            intent {
                // Only successful emissions change anything; a failed result leaves the cache and
                // the state as they were.
                getLogisticsCompanyUseCase.execute(Unit).collect {
                    if (it.isSuccess) {
                        KreamApp.instance.logisticsCompanies = it.getOrNull()
                        reduce {
                            // An empty id list counts as no restriction, so every cached company
                            // is offered, the same as when the list is null.
                            val ids = shipmentForm.availableLogisticsCompanyIds?.takeIf { ids -> ids.isNotEmpty() }
                            // The elvis fallback only applies when the cached list is null, so in
                            // that case companies is null as well.
                            val companies =
                                if (ids == null)
                                    KreamApp.instance.logisticsCompanies
                                else
                                    KreamApp.instance.logisticsCompanies?.filter { company ->
                                        ids.contains(company.companyId)
                                    } ?: KreamApp.instance.logisticsCompanies

                            val tracking = shipmentForm.tracking
                            // A company saved in an existing tracking always wins. Otherwise a
                            // single remaining company is auto-selected: allowed ids [7] matching
                            // one cached company gives 7. Two or more companies, or none, give
                            // null.
                            val companyId = if (tracking != null)
                                tracking.logisticsCompanyId
                            else if (companies?.size == 1)
                                companies.singleOrNull()?.companyId
                            else
                                null

                            state.copy(
                                availableLogisticsCompanies = companies,
                                selectedLogisticsCompanyId = companyId
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the filtering and selection rules from init so the screen can start straight from a
     * cached list. The tracking code is prefilled from any existing tracking.
     */
    override fun initialState(): AddShipmentState
        {
            val ids = shipmentForm.availableLogisticsCompanyIds?.takeIf { it.isNotEmpty() }
            val companies =
                if (ids == null)
                    KreamApp.instance.logisticsCompanies
                else
                    KreamApp.instance.logisticsCompanies?.filter { company ->
                        ids.contains(company.companyId)
                    } ?: KreamApp.instance.logisticsCompanies

            val tracking = shipmentForm.tracking
            val companyId = if (tracking != null)
                tracking.logisticsCompanyId
            else if (companies?.size == 1)
                companies.singleOrNull()?.companyId
            else
                null

            return AddShipmentState(
                shipmentType = shipmentForm.shipmentType,
                askId = shipmentForm.askId,
                tracking = shipmentForm.tracking,
                orderId = shipmentForm.orderId,
                bidId = shipmentForm.bidId,
                availableLogisticsCompanies = companies,
                selectedLogisticsCompanyId = companyId,
                selectedTrackingCode = shipmentForm.tracking?.trackingCode
            )
        }

    /**
     * The action object is invoked with the intent's syntax scope, so it can post side effects or
     * reduce state.
     */
    fun showLogisticsCompanySelector() = intent { AddShipmentShowCompanySelectorAction()(this) }
    /**
     * The action also gets this view model, in addition to the intent's syntax scope.
     */
    fun selectedLogisticsCompanyId(newLogisticsCompanyId: Int) =
        intent { AddShipmentSelectedCompanyIdAction(newLogisticsCompanyId, this@AddShipmentViewModel)(this) }

    /**
     * The argument is stored as the selected company id as it is, with no lookup into the company
     * list.
     */
    fun logisticsCompanyChanged(index: Int) = intent {
        reduce {
            state.copy(
                selectedLogisticsCompanyId = index
            )
        }
    }

    fun save(trackingCode: String) = intent {
        // Nothing is posted until a company is selected.
        val id = state.selectedLogisticsCompanyId ?: return@intent
        when (state.shipmentType) {
            // A sell shipment carries the askId. The collector receives this intent scope so it
            // can update state or emit events.
            ShipmentType.Sell -> {
                postShipmentUseCase.execute(
                    ShipmentTracking(
                        trackingCode = trackingCode,
                        logisticsCompanyId = id,
                        askId = state.askId
                    )
                ).collect(AddShipmentSaveAskCollector(this))
            }
            // A return shipment pairs the bidId with tracking data that has no askId.
            ShipmentType.Return -> {
                postReturnShipmentUseCase.execute(
                    Pair(
                        state.bidId,
                        OrderCancelTracking(
                            trackingCode = trackingCode,
                            logisticsCompanyId = id
                        )
                    )
                ).collect(AddShipmentSaveBidCollector(this))
            }
            else -> {
            }
        }
    }
}
