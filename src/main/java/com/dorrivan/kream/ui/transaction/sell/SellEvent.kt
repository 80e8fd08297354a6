/*
 * Defines the closed set of one-off events that sell-screen logic hands to its UI, covering
 * dialogs, navigation with Bundle arguments, progress and refresh toggles, and the results of ask,
 * payment and tracking actions. Each case carries only the data its handler needs. A companion
 * factory lets callers build one case under a second spelling.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle

import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo
import com.dorrivan.kream.models.market.ShipmentTrackingDetail
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import com.dorrivan.kream.ui.setting.web.SettingWebType

import retrofit2.Response

/**
 * Being sealed, a when over SellEvent can list every case without an else, so adding a case makes
 * each such when fail to compile until it handles it.
 */
sealed interface SellEvent {

    data object ShowDeleteAskDialog : SellEvent

    /**
     * The penalty arrives as a String, ready to show, not as a number.
     */
    data class ShowDenyAskDialog(val penaltyPercentage: String) : SellEvent

    data class ChangeKeepOnDeferred(val info: KeepOnDeferredModalInfo) : SellEvent

    data object UpdatePayment : SellEvent

    data object UpdatePayout : SellEvent

    data class ChangeProgressVisibility(val visibility: Boolean) : SellEvent

    data class ShowSwipeRefresh(val refreshing: Boolean) : SellEvent

    data class RequestCSCategories(val categories: List<CustomerIssueType>) : SellEvent

    data class CsIssuePost(
        val issueType: String,
        val issueDetailType: String?,
        val displayOrderItem: DisplayOrderItem?
    ) : SellEvent

    data class ProductDetail(val productId: Int, val bundle: Bundle) : SellEvent

    data class SellProduct(val productId: Int, val bundle: Bundle) : SellEvent

    data class SettingWeb(val settingWebType: SettingWebType) : SellEvent

    /**
     * The handler gets the raw Retrofit Response and must check its status itself.
     */
    data class DeleteAsk(val response: Response<Unit>) : SellEvent

    data class ImageViewer(val imageUrls: List<String>, val position: Int, val title: String?) :
        SellEvent

    /**
     * This failure comes as a Throwable, unlike DeleteAsk, which carries a Response.
     */
    data class UpdateAskDetailFailed(val throwable: Throwable) : SellEvent

    /**
     * tracking may be null, so handlers cannot assume a shipment detail exists.
     */
    data class SubmitSellTracking(
        val askId: Int,
        val orderId: String,
        val tracking: ShipmentTrackingDetail?
    ) : SellEvent

    data class DenyAsk(val askDetail: AskDetail) : SellEvent

    companion object {
        /** RequestCSCategories under the name CsCategoriesCollector posts it by. */
        fun RequestCsCategories(categories: List<CustomerIssueType>): SellEvent = RequestCSCategories(categories)
    }
}
