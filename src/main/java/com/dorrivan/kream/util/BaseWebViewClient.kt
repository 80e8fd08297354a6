/*
 * Routes WebView navigation and reports load failures. Main-frame errors call the overridable
 * onMainFrameError hook and are logged as non-crash exceptions, and SSL errors are handed to
 * SslErrorUtils. shouldOverrideUrlLoading sorts each URL by scheme. A URL it claims either opens
 * another app through an intent, loads into this same view, or is dropped. Only URLs that no
 * branch matches return false, so the WebView loads them itself.
 */
package com.dorrivan.kream.util

import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.Intent
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import java.net.URISyntaxException
import launcher.IntentLauncher
import logging.Logger

open class BaseWebViewClient : WebViewClient() {
    open fun onMainFrameError() {}
    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError?) {
        // Subresource failures and calls with a null error are ignored, so only a failed
        // main-frame load triggers the hook and the report.
        if (request.isForMainFrame && error != null) {
            onMainFrameError()
            AnalyticsLogger.logException(
                NonCrashLogException(
                    WebViewLoadUrlErrorException(request.url.toString()),
                    "errorCode ${error.errorCode} description ${error.description}"
                )
            )
        }
    }
    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // SslErrorUtils decides whether to proceed or cancel, and with a null view it is not
        // called at all.
        view?.also { SslErrorUtils.handle(it, handler) }
    }
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url?.toString()
        Logger.logMessage("shouldOverrideUrlLoading: $url")
        val context = view!!.context
        url?.let {
            // The http check only logs, so the URL still goes through the dispatch below.
            if(it.startsWithHttp()) AnalyticsLogger.logException(NonCrashLogException(HttpSchemeRequestException(url)))
            // Branches are tried from top to bottom and the first match wins.
            when {
                it.isKreamAppUrl() -> UriScheme.openUri(context, it.toUri())
                it.startsWith("intent:", ignoreCase = true) -> {
                    val intent = try {
                        // An intent: URL that fails to parse is logged and then claimed by
                        // returning true, so the WebView never tries to load it.
                        Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                    } catch (ex: URISyntaxException) {
                        Logger.logException(ex)
                        return true
                    }
                    try {
                        IntentLauncher.startActivity(context, intent, null)
                    } catch (ex: Exception) {
                        Logger.logException(ex)
                        // No app handles the intent: use its fallback URL, else open the store page
                        val scheme = intent.getStringExtra("browser_fallback_url")?.takeIf(String::isHttpUrl)
                        if (scheme != null) {
                            view.loadUrl(scheme)
                        } else {
                            context.startIntentSafely(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    "market://details?id=${intent.`package`}".toUri()
                                )
                            )
                        }
                    }
                }
                it.startsWith("ktauthexternalcall:", ignoreCase = true)
                        || it.startsWith("upluscorporation:", ignoreCase = true)
                        || it.startsWith("tauthlink:", ignoreCase = true)
                        || it.startsWith("market:", ignoreCase = true) -> {
                    context.startIntentSafely(Intent(Intent.ACTION_VIEW, it.toUri()))
                }
                // This branch is claimed with no action, so the WebView does not navigate to
                // about:blank.
                it == "about:blank" -> {
                }
                it.startsWith("mailto:") -> {
                    context.startIntentSafely(Intent(Intent.ACTION_SENDTO, it.toUri()))
                }
                it.startsWith("tel:") -> {
                    context.startIntentSafely(Intent(Intent.ACTION_DIAL, it.toUri()))
                }
                it.isHttpUrl() -> {
                    val destUrl = it.toUri().getQueryParameter("k_dest")
                    if (destUrl != null && destUrl.equals("out", ignoreCase = true)) {
                        context.startIntentSafely(Intent(Intent.ACTION_VIEW, it.toUri()))
                    } else {
                        view.loadUrl(it)
                    }
                }
                else -> return false
            }
            // Every matched branch reports the navigation as handled, including the loadUrl ones,
            // which start a new load themselves.
            return true
        }
        // A request without a URL is also claimed, so nothing loads.
        return true
    }
}
