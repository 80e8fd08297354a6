package com.dorrivan.kream.util

import android.webkit.SslErrorHandler
import android.webkit.WebView

/**
 * Written from its callers (the web pages' onReceivedSslError): a page whose certificate fails is
 * not loaded, as the WebView does by default.
 */
object SslErrorUtils {
    fun handleSslError(view: WebView, handler: SslErrorHandler?) {
        handler?.cancel()
    }

    /** The same under the name the app's base web client calls it by (BaseWebViewClient). */
    fun handle(view: WebView, handler: SslErrorHandler?) = handleSslError(view, handler)
}
