/*
 * Defines the closed set of one-time navigation and UI events for the kicks screens. These cover
 * going back, login, sharing, product pages, comment and like lists and wish updates, plus showing
 * toasts, snack bars, dialogs and bottom sheets. Each case carries only the values its handler
 * needs. Because the interface is sealed, a when over it can be exhaustive with no else branch.
 */
package com.dorrivan.kream.ui.kicks

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.product.ProductDetailArgs

sealed interface KicksNavigation {
    /**
     * Stateless events are data objects, so every reference is the same instance and prints as its
     * own name.
     */
    @StabilityInferred(parameters = 1)
    data object NavigateBack : KicksNavigation

    @StabilityInferred(parameters = 1)
    data object NavigateLoginSignup : KicksNavigation

    @StabilityInferred(parameters = 1)
    data class ShareFeed(val shareFeedUrl: String) : KicksNavigation

    @StabilityInferred(parameters = 0)
    data class NavigateProductDetail(val productDetailArgs: ProductDetailArgs) : KicksNavigation

    @StabilityInferred(parameters = 0)
    data class ShowProductBottomSheet(val productTags: List<ProductTag>) : KicksNavigation

    @StabilityInferred(parameters = 0)
    data class ShowMyPostDialog(val post: SocialPost) : KicksNavigation

    @StabilityInferred(parameters = 1)
    data class ShowToast(val message: String) : KicksNavigation

    @StabilityInferred(parameters = 1)
    data class NavigateLikeList(val postId: Int) : KicksNavigation

    @StabilityInferred(parameters = 1)
    data class ShowSnackBar(
        val imageUrl: String?,
        val textResId: Int,
        val actionResId: Int
    ) : KicksNavigation

    @StabilityInferred(parameters = 0)
    data class ShowProfileReportDialog(
        val post: SocialPost,
        val user: SocialUser,
        val shareFeed: String?
    ) : KicksNavigation

    @StabilityInferred(parameters = 0)
    data class ShowBlockUserAlertDialog(val user: SocialUser) : KicksNavigation

    @StabilityInferred(parameters = 0)
    data class NavigateCommentList(
        val post: SocialPost,
        val showKeyboard: Boolean,
        val commentId: Int
    ) : KicksNavigation

    /**
     * Carries the same ProductDetailArgs as NavigateProductDetail, but the two stay distinct
     * cases, so a handler can treat them differently.
     */
    data class NavigateProduct(val productDetailArgs: ProductDetailArgs): KicksNavigation
    /**
     * Bundle does not override equals, so two of these events with identical contents still
     * compare unequal.
     */
    data class ShowAddWishBottomSheet(val bundle: Bundle): KicksNavigation
    data class ShowAddWishSnackBar(val snackBarItem: SnackBarItem): KicksNavigation
    data class WishUpdated(val productId: Int, val options: List<ProductOption>): KicksNavigation
}
