package com.dorrivan.kream

import android.net.Uri

/**
 * Side effects posted by MainActivityViewModel; login state picks which deferred-bids action is
 * sent.
 */
sealed class NavigationAction {
    object NavigateDeferredBids : NavigationAction()
    object NavigateLoginForDeferred : NavigationAction()

    data class ProcessUnknownAppSchemeHost(
        val uri: Uri
    ) : NavigationAction()

}
