/*
 * Defines the one-shot events the product detail screen reacts to, covering navigation, dialogs,
 * messages, sharing, media and scrolling. Each subtype is both a ProductEvent and a
 * ProductDetailSideEffect, so one value can travel as either type. Because the interface is
 * sealed, a when over ProductEvent2 can cover every subtype without an else branch. Events with no
 * payload are data objects, and the rest are classes that hold their arguments.
 */
package com.dorrivan.kream.ui.product

import android.os.Bundle
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.product.video.ProductVideoItem
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface ProductEvent2 : ProductEvent, ProductDetailSideEffect {
    /** For the constructor forms the view model's pieces call (ProductEvent.kt). */
    companion object Forms

    data object LoadingComplete: ProductEvent2
    /**
     * Plain classes like this one compare by identity, so two events with the same fields are not
     * equal.
     */
    class ShowMessage(val resultCode:Int,val message:String?):ProductEvent2
    class OpenUrl(val url:String):ProductEvent2
    class NavigateToDestination(
        val destinationId: Int,
        val args: Bundle
    ) : ProductEvent2
    data object NavigateIdentification: ProductEvent2
    class SelectionChanged(
        val productId: Int,
        val selected: Boolean
    ) : ProductEvent2
    class ItemUpdated(
        val itemId: Int,
        val label: String,
        val enabled: Boolean
    ) : ProductEvent2
    data object NavigateLoginSignup: ProductEvent2
    class OpenBundleScreen(
        val bundle: Bundle
    ):ProductEvent2
    class OpenReviewScreen(
        val bundle: Bundle
    ):ProductEvent2
    class PlayVideo(val video: ProductVideoItem) : ProductEvent2
    class ShowMediaDetail(
        val index: Int,
        val total: Int,
        val title: String?,
        val thumbnailResId: Int?
    ) : ProductEvent2
    class NavigateWithArgs(val destinationId: Int, val args: Bundle) : ProductEvent2
    class OpenSocial(val args: SocialArgs) : ProductEvent2
    class ShowTitle(val title: String, val visible: Boolean) : ProductEvent2
    data object RefreshRecommendItems: ProductEvent2
    data object RequestProductError: ProductEvent2
    class OpenSaleDetail(val bundle: Bundle) : ProductEvent2
    data object ShowAdultVerificationCompletedDialog : ProductEvent2
    class ShowBottomSheet(val sheetType: CommonBottomSheetType) : ProductEvent2
    /**
     * All three fields are nullable, so a share can be raised with no link, title or message.
     */
    class ShareProduct(val link: String?, val title: String?, val message: String?) :
        ProductEvent2
    class ScrollToPosition(val position: Int) : ProductEvent2
    class ToggleVisibility(val visible: Boolean) : ProductEvent2
    class ShowConfirmDialog(
        val title: String,
        val message: String
    ) : ProductEvent2
    class ShowMessageText(val message: String) : ProductEvent2
    class OpenDetailScreen(
        val bundle: Bundle
    ): ProductEvent2
    /**
     * This is a data class, so two snack bars with equal items compare equal, unlike the other
     * payload events here.
     */
    data class ShowSnackBar(val snackBarItem: SnackBarItem) : ProductEvent2
    data object ShowSuspendedUserDialog : ProductEvent2
    class OpenWebPage(val url: String) : ProductEvent2
    class ShowProductDetail(
        val productId: Int
    ) : ProductEvent2
}
