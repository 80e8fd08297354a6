/*
 * Lists the one-shot outcomes the sell-product screen can ask its UI to act on: going back,
 * opening review, showing toasts or a date-limit dialog, opening a web page, or reporting a failed
 * preview. Because the interface is sealed, a when over it can be exhaustive.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.models.market.PreviewAsk
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.DateLimit

sealed interface SellProductNavigation {
    data object NavigateBack : SellProductNavigation
    /**
     * Carries only part of the review arguments, so the handler must supply requestKey and
     * prevScreenName itself.
     */
    data class NavigateSellProductReview(
        val previewAsk: PreviewAsk,
        val transactionType: TransactionType,
        val dateLimit: DateLimit,
        val productId: Int,
        val baseProductId: Int,
        val option: String
    ) : SellProductNavigation

    data object ShowPriceErrorToast : SellProductNavigation

    data class ShowDateLimitSelectDialog(
        val dateLimit: DateLimit
    ) : SellProductNavigation

    data class NavigateInAppWeb(
        val url: String?,
        val settingWebType: SettingWebType
    ) : SellProductNavigation

    data class ShowToast(val message: String) : SellProductNavigation

    data class PreviewFailed(val e: Throwable) : SellProductNavigation
}
