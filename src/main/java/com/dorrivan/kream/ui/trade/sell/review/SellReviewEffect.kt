/*
 * Defines a closed set of effect values, each an object or a data class that carries only what its
 * handler needs; because the interface is sealed, a when over it can be exhaustive without an else
 * branch.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.setting.web.SettingWebType

sealed interface SellReviewEffect {
    data class NavigateComplete(val ask: AskDetail) : SellReviewEffect
    data class NavigateKeepOnDeferred(val info: KeepOnDeferredModalInfo) : SellReviewEffect
    /**
     * The address is nullable, so this effect can be sent even when there is no address to pass.
     */
    data class NavigateSettingAddress(val address: UserAddress?) : SellReviewEffect
    data object NavigateSettingCashReceipt : SellReviewEffect
    data object NavigateSettingPayment : SellReviewEffect
    data object NavigateSettingPayout : SellReviewEffect
    data class NavigateSettingShippingMemo(val shippingMemo: UserShippingMemo?) : SellReviewEffect
    /**
     * Review failures and ask-or-sell failures are separate types, so a handler can tell them
     * apart while both keep the original Throwable.
     */
    data class ReviewFailed(val e: Throwable) : SellReviewEffect
    data class AskOrSellFailed(val e: Throwable) : SellReviewEffect
    data class ShowTransactionAgreementBottomSheet(val section: GenericDisplaySection) : SellReviewEffect
    data class NavigateInAppWeb(val settingWebType: SettingWebType, val url: String?) : SellReviewEffect
    /**
     * The flag defaults to false, so Finish() alone means finishing without it.
     */
    data class Finish(val showUnknownErrorToast: Boolean = false) : SellReviewEffect
}
