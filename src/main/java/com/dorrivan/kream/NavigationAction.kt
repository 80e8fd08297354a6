package com.dorrivan.kream

import android.net.Uri

/*
* Navigation Action: a request to open one of the paths of the application
* */
/**
 * Side effects posted by MainActivityViewModel; login state picks which deferred-bids action is
 * sent.
 */
sealed interface NavigationAction {
    /**
     * Keeps the whole uri so its handler can read the scheme and host.
     */
    data class ProcessUnknownAppSchemeHost(val uri: Uri) : NavigationAction

    data object NavigateLoginForDeferred : NavigationAction

    data object NavigateDeferredBids : NavigationAction
}
