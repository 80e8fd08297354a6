/*
 * Lists the one-shot results the raffle detail screen can emit: stopping a refresh, showing a
 * toast or snackbar, navigating to the brand feed, an external web page, product detail or login,
 * and reporting a change in a raffle's joined state.
 */
package com.dorrivan.kream.ui.product.raffle

import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.ui.product.ProductDetailArgs

sealed interface ProductRaffleAction {
    data object StopRefreshing : ProductRaffleAction

    data class ShowToast(val resId: Int) : ProductRaffleAction

    data class NavigateBrandFeed(val brandName: String) : ProductRaffleAction

    data class NavigateRaffleExternalWeb(val url: String) : ProductRaffleAction

    data class NavigateProductDetail(val args: ProductDetailArgs) : ProductRaffleAction

    data object NavigateLoginSignup : ProductRaffleAction

    data class ShowAddWishSnackBar(val snackBarItem: SnackBarItem) : ProductRaffleAction

    /**
     * Pairs raffleId with joined so a receiver can update just that raffle's entry.
     */
    data class UserRaffleJoinUpdated(val raffleId: Int, val joined: Boolean) : ProductRaffleAction

    data object ShowNotificationSettingsSnackBar : ProductRaffleAction
}
