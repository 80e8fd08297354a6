/*
 * Lists the events a sell screen reacts to: a toast text, a finished sell or return shipment
 * carrying the ask or bid detail, a Bundle for a company selector, and a company id for a
 * home-pick logistics guide dialog.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.BidDetail

interface SellUiEvent {
    @StabilityInferred(parameters = 1)
    data class ShowToast(val message: String) : SellUiEvent

    @StabilityInferred(parameters = 0)
    data class SellShipmentCompleted(val askDetail: AskDetail) : SellUiEvent

    @StabilityInferred(parameters = 0)
    data class ReturnShipmentCompleted(val bidDetail: BidDetail) : SellUiEvent

    @StabilityInferred(parameters = 0)
    data class ShowCompanySelector(val bundle: Bundle) : SellUiEvent

    @StabilityInferred(parameters = 1)
    data class ShowHomePickLogisticsGuideDialog(val companyId: Int) : SellUiEvent
}
