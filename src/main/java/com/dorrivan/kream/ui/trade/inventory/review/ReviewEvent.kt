/*
 * Declares the closed set of events the review logic can emit for its host to act on: navigation
 * with arguments, finishing, a toast, an agreement bottom sheet and a failure.
 */
package com.dorrivan.kream.ui.trade.inventory.review

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.seller.InventoryStockConfirmResponse
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo

/**
 * Being sealed, an exhaustive when over ReviewEvent must gain a branch whenever a case is added
 * here.
 */
sealed interface ReviewEvent {
    /**
     * Carries the stock confirmation result, with product image and background colour both allowed
     * to be null.
     */
    data class NavigateRequestInventorySellComplete(
        val productImageUrl: String?,
        val productBgColor: String?,
        val inventoryStockConfirm: InventoryStockConfirmResponse,
        val fromSearch: Boolean
    ) : ReviewEvent

    data object Finish : ReviewEvent

    data object NavigateSettingPayment : ReviewEvent

    data class NavigateSettingAddress(val selectMode: Boolean, val address: UserAddress?) :
        ReviewEvent

    data class NavigateSettingShippingMemo(val shippingMemo: UserShippingMemo?) : ReviewEvent

    data class NavigateSettingInspectionRule(val url: String?) : ReviewEvent

    data class ShowToast(val message: String) : ReviewEvent

    data class ShowTransactionAgreementBottomSheet(val section: GenericDisplaySection) :
        ReviewEvent

    /**
     * Holds the Throwable itself rather than a message, so the receiver decides how to present it.
     */
    data class ReviewFailed(val e: Throwable) : ReviewEvent
}
