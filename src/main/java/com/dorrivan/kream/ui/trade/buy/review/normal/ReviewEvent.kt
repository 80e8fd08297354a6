package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs

/**
 * Sealed, so an exhaustive `when` over these events must cover every case; adding an event makes
 * each such handler fail to compile until it handles it.
 */
sealed interface ReviewEvent {
    data object ScrollToTop : ReviewEvent
    data class NavigateInAppWeb(val settingWebType: SettingWebType, val url: String?): ReviewEvent
    data object NavigateRegisterQuickPay: ReviewEvent
    /**
     * The toast flag defaults to false, so a plain Finish() closes the screen without showing an
     * error.
     */
    data class Finish(val showUnknownErrorToast: Boolean = false): ReviewEvent
    data class NavigatePurchasePayment(val paymentArgs: PurchasePaymentArgs): ReviewEvent
    data class NavigateComplete(val bid: BidDetail): ReviewEvent
    data class ShowTransactionAgreementBottomSheet(val section: GenericDisplaySection): ReviewEvent
    data class NavigateSelectCoupon(val productId: Int, val inventoryItemId: Int, val couponId: Int, val deliveryMethod: String?, val price: Double): ReviewEvent
    data class NavigateSettingAddress(val address: UserAddress?): ReviewEvent
    data class NavigateSettingShippingMemo(val shippingMemo: UserShippingMemo?): ReviewEvent
    data object NavigateSettingPayment: ReviewEvent
    /**
     * Carries the Throwable itself, so the receiver picks how to report it.
     */
    data class ReviewFailed(val e: Throwable): ReviewEvent
    data class ReviewSucceed(val reviewBid: ReviewBid): ReviewEvent
    data class PaymentFailed(val e: Throwable): ReviewEvent
}
