/*
 * Defines every event the return screen can emit as one sealed set, so a when expression over
 * ReturnEvent must cover all seven cases or add an else branch.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.services.market.ReturnRequestBody

sealed interface ReturnEvent {
    data object NavigateBack : ReturnEvent
    data class ShowToast(val message: String) : ReturnEvent
    data object NavigateImagePicker : ReturnEvent
    /**
     * A plain class, not a data class, so two SubmitReturn events with equal fields still compare
     * unequal and get no generated copy.
     */
    class SubmitReturn(
        val returnInfo: ReturnInfoType,
        val bid: BidDetail,
        val requestBody: ReturnRequestBody
    ) : ReturnEvent

    class ShowReturnInfo(val returnInfo: ReturnInfoType, val bid: BidDetail) : ReturnEvent
    data class ChangeProgressVisibility(val visibility: Boolean) : ReturnEvent
    data class ShowReasonSelector(
        val title: String,
        val current: Pair<String, String>? = null,
        val options: List<Pair<String, String>>
    ) : ReturnEvent
}
