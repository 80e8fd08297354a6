/*
 * Defines a sealed interface, so the set of actions is closed and a `when` over them can be
 * exhaustive. Each action carries the data its handler needs, for example the preview bid and
 * selections for the review step, or the throwable when a preview fails.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.DateLimit

sealed interface BuyProductAction {
    data class ShowDateLimitSelectDialog(val dateLimit: DateLimit) : BuyProductAction

    data class NavigateBuyProductReview(
        val previewBid: PreviewBid,
        val transactionType: TransactionType,
        val dateLimit: DateLimit,
        val productId: Int,
        val baseProductId: Int,
        val option: String,
    ): BuyProductAction

    data class NavigateInAppWeb(
        val url: String?,
        val settingWebType: SettingWebType
    ): BuyProductAction

    data class PreviewFailed(val e: Throwable): BuyProductAction

    data class ShowToast(val resId: Int) : BuyProductAction

    /**
     * Has no data, so one object stands for every price error.
     */
    data object ShowPriceErrorToast : BuyProductAction

    data object NavigateBack : BuyProductAction
}
