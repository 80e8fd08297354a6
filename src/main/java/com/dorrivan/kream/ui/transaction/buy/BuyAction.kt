/*
 * Defines a closed set of buy-screen actions, each variant carrying the values its case needs.
 * Because the interface is sealed, a `when` over it can cover every variant without an else
 * branch. Variants with no data are singleton data objects, and the rest are data classes compared
 * by their fields.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.DeferredProductAuthentication
import com.dorrivan.kream.models.product.LightweightProduct
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.social.StyleBottomSheet
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoType

/**
 * Every implementation is declared in this block, so adding a variant makes any exhaustive `when`
 * over BuyAction fail to compile until the new case is handled.
 */
sealed interface BuyAction {
    data class BuyProduct(val productId: Int, val bundle: Bundle) : BuyAction
    data class AddPortfolio(val bundle: Bundle) : BuyAction
    data class ConfirmDeferred(
        val oId: String,
        val option: ProductOption,
        val lightweightProduct: LightweightProduct,
        val id: Int,
        val productAuthentication: DeferredProductAuthentication?,
        val isKeep: Boolean
    ) : BuyAction

    data class CsIssuePost(
        val issueType: String,
        val issueDetailType: String?,
        val displayOrderItem: DisplayOrderItem?
    ) : BuyAction

    data class ImageViewer(
        val imageUrls: List<String>,
        val position: Int,
        val title: String?
    ) : BuyAction

    data class ProductDetail(val productId: Int, val bundle: Bundle) : BuyAction
    data class RequestCSCategories(val categories: List<CustomerIssueType>, val issueType: String) :
        BuyAction

    data class RequestReturn(val type: ReturnInfoType, val bidDetail: BidDetail) : BuyAction
    data class ReturnInfo(val bid: BidDetail, val type: ReturnInfoType) : BuyAction
    /**
     * Only actionValue is required. The title, message and button text may be null, and themeResId
     * defaults to 0 when not given.
     */
    data class ShowConfirmDialog(
        val title: String?,
        val message: String?,
        val positiveButton: String?,
        val actionValue: String,
        val themeResId: Int = 0
    ) : BuyAction

    data class ShowSnackBar(val snackBarItem: SnackBarItem) : BuyAction
    data class ShowStylePostGuideDialog(
        val bid: BidDetail,
        val styleBottomSheet: StyleBottomSheet
    ) : BuyAction

    /**
     * A single variant carries both states: true starts the refresh indicator and false stops it.
     */
    data class ShowSwipeRefresh(val refreshing: Boolean) : BuyAction
    /**
     * For an IntArray property, the generated equals and hashCode compare the array reference
     * rather than its contents, so two instances with equal ids compare equal only when they share
     * the same array.
     */
    data class SubmitReturnTracking(val bidId: Int, val availableLogisticsCompanyIds: IntArray?) :
        BuyAction

    data class UpdateBidDetailFailed(val errorBody: ErrorBody?, val finish: Boolean) : BuyAction
    data class InAppWeb(val url: String) : BuyAction
    data class ChangeShippingAddress(val selectMode: Boolean, val shippingAddress: UserAddress?) :
        BuyAction

    data class WebScheme(val url: String) : BuyAction
    /**
     * Data objects carry no payload, and each one is compared as a single instance by its type.
     */
    data object ShowDeleteBidDialog : BuyAction
    data class NavigatePostStyle(
        val action: String?,
        val productId: Int,
        val ampStyleWriteType: String
    ) : BuyAction

    data object UpdatePayment : BuyAction
    data class NavigateSettingShippingMemo(val shippingMemo: UserShippingMemo?) : BuyAction
    data class ChangeProgressVisibility(val visibility: Boolean) : BuyAction
    data object DeleteBid : BuyAction

}
