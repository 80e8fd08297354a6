/*
 * Defines the closed set of home-screen navigation and UI commands: tab switches, URI and search
 * routing, product and raffle details, badge removal, the style-post guide dialog and progress-bar
 * toggling. A when over it can handle every case without else.
 */
package com.dorrivan.kream.ui.home

import android.net.Uri
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.social.StyleNotice

sealed interface HomeNavigation {
    data class NavigateTab(val tabId: Int, val clearBackStack: Boolean) : HomeNavigation

    data class NavigateUriScheme(val uri: Uri) : HomeNavigation

    /**
     * The URI is nullable, so search can open without one.
     */
    data class NavigateSearch(val uri: Uri?) : HomeNavigation

    data class NavigateProductDetail(val eventId: Int) : HomeNavigation

    data class NavigateRaffleDetail(val productRaffleId: Int) : HomeNavigation

    data object NavigateHome : HomeNavigation

    data object NavigateNotification : HomeNavigation

    data class RemoveTabBadge(val homeTab: DisplayTab) : HomeNavigation

    data class ShowStylePostGuideDialog(
        val styleNotice: StyleNotice,
        val tabKey: String
    ) : HomeNavigation

    data class ShowProgressBar(val show: Boolean) : HomeNavigation
}
