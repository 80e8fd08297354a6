/*
 * Defines the closed set of exhibition screen events, each carrying only what its action needs:
 * messages, a confirm dialog, navigation targets, bottom sheets, wish updates, sharing, scrolling
 * and a URI to process. Being sealed, a when over it can cover every case without an else branch.
 */
package com.dorrivan.kream.ui.exhibition

import android.os.Bundle
import androidx.annotation.StringRes
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface ExhibitionEvent {
    data class ShowToast(val message: String) : ExhibitionEvent
    data class ShowSnackBar(val snackBarItem: SnackBarItem) : ExhibitionEvent
    data class ShowConfirmDialog(
        val title: String?,
        val message: String?,
        val positiveButton: String?,
        val themeResId: Int = 0
    ) : ExhibitionEvent

    /**
     * Carries no data, so it is a data object: a single instance with language-given equality and
     * toString.
     */
    data object NavigateLoginSignUp : ExhibitionEvent
    /**
     * The string resource id defaults to null, so going back may carry no message.
     */
    data class NavigateBack(@StringRes val messageId: Int? = null) : ExhibitionEvent
    data class NavigateProductDetail(
        val productDetailArgs: ProductDetailArgs
    ) : ExhibitionEvent

    data class NavigateSocialFeed(val socialArgs: SocialArgs) : ExhibitionEvent
    data class ShowCommonBottomSheetDialog(val type: CommonBottomSheetType) : ExhibitionEvent
    data class ShowAddWishBottomSheet(val bundle: Bundle) : ExhibitionEvent
    data class WishUpdated(val productId: Int, val options: List<ProductOption>) : ExhibitionEvent
    data class Share(val title: String, val shareUrl: String) : ExhibitionEvent
    data class ScrollToDestinationItem(
        val destinationItem: Int,
        val clickIndex: Int,
        val offsetY: Int
    ) : ExhibitionEvent

    data class ScrollToTriggerPagination(val position: Int) : ExhibitionEvent
    data class ProcessUriScheme(val destinationUrl: String) : ExhibitionEvent
}
