/*
 * Defines the one-time events the return request flow sends to its UI, such as toggling progress,
 * opening a settings screen, completing or going back.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo

sealed interface ReturnRequestSideEffect {
    data class ChangeProgressVisibility(val visibility: Boolean) : ReturnRequestSideEffect

    /**
     * Address and shipping-memo navigation both carry the current selection, which may be null.
     */
    data class NavigateSettingAddress(val current: UserAddress?) : ReturnRequestSideEffect

    data object NavigateSettingPayment : ReturnRequestSideEffect

    data class NavigateSettingShippingMemo(val current: UserShippingMemo?) : ReturnRequestSideEffect

    data class NavigateComplete(val type: ReturnInfoType, val bidDetail: BidDetail) : ReturnRequestSideEffect

    data object NavigateBack : ReturnRequestSideEffect
}
