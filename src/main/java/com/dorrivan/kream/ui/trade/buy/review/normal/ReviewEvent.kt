/*
 * Defines the closed set of events for the normal buy review screen, covering navigation targets,
 * finishing, a bottom sheet, and review or payment outcomes. Each variant carries only the data
 * its target needs. Being sealed, a `when` over ReviewEvent can be checked for exhaustiveness, so
 * adding a variant forces every such `when` to handle it.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs

sealed interface ReviewEvent {
    data object ScrollToTopEvent : ReviewEvent
    data class NavigateInAppWebEvent(val settingWebType: SettingWebType, val url: String?): ReviewEvent
    data object NavigateRegisterQuickPayEvent: ReviewEvent
    /**
     * The flag defaults to false, so `FinishEvent()` finishes without asking for the unknown-error
     * toast.
     */
    data class FinishEvent(val showUnknownErrorToast: Boolean = false): ReviewEvent
    data class NavigatePurchasePaymentEvent(val paymentArgs: PurchasePaymentArgs): ReviewEvent
    data class NavigateCompleteEvent(val bid: BidDetail): ReviewEvent
    data class ShowTransactionAgreementBottomSheetEvent(val section: GenericDisplaySection): ReviewEvent
    data class NavigateSelectCouponEvent(val productId: Int, val inventoryItemId: Int, val couponId: Int, val deliveryMethod: String?, val price: Double): ReviewEvent
    data class NavigateSettingAddressEvent(val address: UserAddress?): ReviewEvent
    data class NavigateSettingShippingMemoEvent(val shippingMemo: UserShippingMemo?): ReviewEvent
    data object NavigateSettingPaymentEvent: ReviewEvent
    /**
     * Review failures and payment failures are separate types, so a handler can tell which step
     * failed.
     */
    data class ReviewFailedEvent(val error: Throwable): ReviewEvent
    data class ReviewSucceedEvent(val reviewBid: ReviewBid): ReviewEvent
    data class PaymentFailedEvent(val error: Throwable): ReviewEvent
}
