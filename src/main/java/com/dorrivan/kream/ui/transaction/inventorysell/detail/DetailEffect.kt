/*
 * Defines the one-time effects of the inventory sell detail screen: load and cancel failures,
 * confirmation dialogs and navigation targets, each a data class or object implementing
 * DetailEffect. Each effect carries only the values its receiver needs, such as an askId, a URL or
 * the selected asks. The interface is not sealed, so a when over it needs an else branch. The
 * companion functions build three of these effects from differently named arguments.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk

interface DetailEffect {
    data class LoadFailed(
        val e: Throwable
    ) : DetailEffect

    /**
     * The companion factory fills isRefundable from its withRefund argument.
     */
    data class ShowCancelApplicationDialog(
        val askId: Int,
        val isRefundable: Boolean
    ) : DetailEffect


    data class ShowDeleteAskDialog(
        val askId: Int
    ) : DetailEffect


    data class CancelFailed(
        val e: Throwable
    ) : DetailEffect

    /**
     * settingWebType may be null, so url is the only value sure to be present.
     */
    data class NavigateInAppWeb(
        val settingWebType: SettingWebType?,
        val url: String
    ) : DetailEffect


    data class NavigateCsIssue(
        val displayOrderItem: DisplayOrderItem
    ) : DetailEffect

    data class NavigateSettingAddress(
        val current: UserAddress?
    ) : DetailEffect


    data class NavigateSettingPayment(
        val selectMode: Boolean
    ) : DetailEffect


    data class NavigateSettingShippingMemo(
        val current: UserShippingMemo?
    ) : DetailEffect

    data class NavigateShipment(
        val selectedAsks: List<SelectedInventoryAsk>
    ) : DetailEffect

    data class NavigateImageViewer(
        val imageUrls: List<String>,
        val position: Int,
        val title: String?
    ) : DetailEffect

    data class NavigateProductDetail(
        val productId: Int,
        val option: String?
    ) : DetailEffect


    /**
     * Carries the same askId and popUpToList pair as NavigateAskInventory, so the two differ only
     * by type.
     */
    data class NavigateRetrieveInventory(
        val askId: Int,
        val popUpToList: Boolean,
    ) : DetailEffect


    data class NavigateAskInventory(
        val askId: Int,
        val popUpToList: Boolean
    ) : DetailEffect


    data object NavigatePayout
        : DetailEffect

    /** The effects under the argument names the view model's separate steps post them by (OnClickGuideButton1,
     * OnClickTrackingReturn1, OnClickCancelApplication1, NavigateProductDetailIntent). */
    companion object {
        /**
         * Qualifies the class with DetailEffect and passes named arguments, so type lands in
         * settingWebType.
         */
        fun NavigateInAppWeb(type: SettingWebType?, url: String) = DetailEffect.NavigateInAppWeb(settingWebType = type, url = url)

        /**
         * For example, ShowCancelApplicationDialog(7, true) yields askId 7 and isRefundable true.
         */
        fun ShowCancelApplicationDialog(askId: Int, withRefund: Boolean) =
            DetailEffect.ShowCancelApplicationDialog(askId = askId, isRefundable = withRefund)

        /**
         * optionKey is stored as option, and a null key stays null.
         */
        fun NavigateProductDetail(productId: Int, optionKey: String?) = DetailEffect.NavigateProductDetail(productId = productId, option = optionKey)
    }
}
