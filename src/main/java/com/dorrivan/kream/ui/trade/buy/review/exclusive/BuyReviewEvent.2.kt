/*
 * Defines the closed set of one-shot events that a buy-review flow sends out, each carrying only
 * the data its handler needs. Because the interface is sealed, a `when` over BuyReviewEvent can
 * cover every case without an else branch.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs

sealed interface BuyReviewEvent {
    /**
     * The toast flag defaults to false, so Finish() closes the screen without an error toast.
     */
    @StabilityInferred(parameters = 1)
    data class Finish(
        val showUnknownErrorToast: Boolean = false
    ) : BuyReviewEvent

    @StabilityInferred(parameters = 0)
    data class ReviewFailed(val e: Throwable) : BuyReviewEvent

    @StabilityInferred(parameters = 0)
    data class ShowTransactionAgreementBottomSheet(val section: GenericDisplaySection) :
        BuyReviewEvent

    @StabilityInferred(parameters = 0)
    data class PaymentFailed(val e: Throwable) : BuyReviewEvent

    @StabilityInferred(parameters = 0)
    data class NavigateComplete(val bid: BidDetail) : BuyReviewEvent

    @StabilityInferred(parameters = 0)
    data class NavigatePurchasePayment(val paymentArgs: PurchasePaymentArgs) : BuyReviewEvent

    /**
     * Declared as a data object because it carries no data; every use is the same instance.
     */
    @StabilityInferred(parameters = 1)
    data object NavigateRegisterQuickPay : BuyReviewEvent

    /**
     * Address is nullable, so the setting screen can be opened with no address selected.
     */
    @StabilityInferred(parameters = 1)
    data class NavigateSettingAddress(
        val address: UserAddress?
    ) : BuyReviewEvent

    /**
     * Memo is nullable, so the memo screen can be opened with no memo chosen.
     */
    @StabilityInferred(parameters = 0)
    data class NavigateSettingShippingMemo(val shippingMemo: UserShippingMemo?) : BuyReviewEvent
}
