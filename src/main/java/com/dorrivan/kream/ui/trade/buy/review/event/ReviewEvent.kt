/*
 * Defines a closed set of events, each a data class holding only the value its handler needs: an
 * address, a memo, a section, a bid or a Throwable.
 */
package com.dorrivan.kream.ui.trade.buy.review.event

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo

sealed interface ReviewEvent {
    data class NavigateSettingAddress(
        val currentAddress: UserAddress?,
    ) : ReviewEvent

    data class NavigateSettingShippingMemo(
        val shippingMemo: UserShippingMemo?,
    ) : ReviewEvent

    /**
     * showUnknownErrorToast defaults to false, so a bare Finish() carries no error flag.
     */
    data class Finish(
        val showUnknownErrorToast: Boolean = false,
    ) : ReviewEvent

    data class ShowTransactionAgreementBottomSheet(
        val section: GenericDisplaySection,
    ) : ReviewEvent

    data class PaymentFailed(
        val e: Throwable,
    ) : ReviewEvent

    data class ReviewFailed(
        val e: Throwable,
    ) : ReviewEvent

    /**
     * The only event carrying a BidDetail.
     */
    data class NavigateComplete(
        val bid: BidDetail,
    ) : ReviewEvent
}
