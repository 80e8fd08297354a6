/*
 * Defines a closed set of one-off actions: navigation requests carrying the data the next step
 * needs, failures wrapping a Throwable, finishing with an optional message, and scrolling to top.
 * Since the interface is sealed, a when over it can be exhaustive, so a new case must be handled
 * everywhere.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import androidx.annotation.StringRes
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentArgs

sealed interface BrandReviewAction {
    /**
     * currentAddress may be null, so the handler must cope with no address.
     */
    data class NavigateSettingAddress(val currentAddress: UserAddress?) : BrandReviewAction
    data object NavigateSettingPayment : BrandReviewAction
    data object NavigateRegisterQuickPay : BrandReviewAction
    data class NavigateSelectCoupon(
        val productId: Int,
        val couponId: Int,
        val deliveryMethod: String?,
        val price: Double
    ) : BrandReviewAction
    /**
     * Payment and review failures are separate cases so a handler can treat them differently.
     */
    data class PaymentFailed(val throwable: Throwable) : BrandReviewAction
    data class ReviewFailed(val throwable: Throwable) : BrandReviewAction
    /**
     * toastMessage must be a string resource ID; the null default finishes with no message.
     */
    data class Finish(@StringRes val toastMessage: Int? = null) : BrandReviewAction
    data class ShowTransactionAgreementBottomSheet(val section: GenericDisplaySection) : BrandReviewAction
    data object ScrollToTop : BrandReviewAction
    data class NavigateComplete(val bid: BidDetail) : BrandReviewAction
    data class NavigatePurchasePayment(val paymentArgs: PurchasePaymentArgs) : BrandReviewAction
    data class NavigateSettingShippingMemo(val shippingMemo: UserShippingMemo?) : BrandReviewAction
}
