/*
 * A sealed set of four actions for the brand wish screen: two navigations, a text toast, and a
 * wish change with an optional snack bar item.
 */
package com.dorrivan.kream.ui.social.brand.wish

import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface BrandWishAction {
    data object NavigateLoginSignup : BrandWishAction
    data class NavigateSocialFeed(val socialArgs: SocialArgs) : BrandWishAction
    data class ShowToast(val message: String) : BrandWishAction

    data class ChangeBrandWish(
        val snackBarItem: SnackBarItem?
    ) : BrandWishAction
}
