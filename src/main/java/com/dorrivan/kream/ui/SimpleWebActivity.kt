/*
 * Shows a single web page, passed in the "default_link_key" extra, in a WebView with JavaScript,
 * DOM storage and zoom enabled. The injected string is appended to the WebView's own user agent.
 * Navigation inside the page goes through webViewClient: intent: links start another app or its
 * market page, ask-question links open a native screen, and every other URL loads in the same
 * WebView. The back button first steps through the WebView's history.
 */
package com.dorrivan.kream.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.net.toUri

import app.base.core.common.MAppTracerInfo
import app.base.core.common.Navigator
import app.base.core.common.TrackedLink
import app.base.core.common.isTrackedLink
import app.base.core.deeplink.checkAskQuestion

import b.h.b.m.d

import com.dorrivan.kream.BuildConfig
import com.dorrivan.kream.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.simple_web_activity.webView

class SimpleWebActivity : Hilt_SimpleWebActivity() {

    @Inject
    lateinit var userAgent: String

    override val layoutRes: Int
        get() = R.layout.simple_web_activity

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injection happens inside this call, so userAgent may only be read after it.
        super.onCreate(savedInstanceState)
        // If the extra is missing, the !! on the next line throws before anything is loaded.
        val defaultLink = intent.getStringExtra("default_link_key")
        timber.log.Timber.d("defaultLink : " + defaultLink!!)
        webView.apply {
            webChromeClient = WebChromeClient()
            // The label is required because, inside apply, a plain webViewClient would refer to
            // the WebView's own property rather than the field below.
            webViewClient = this@SimpleWebActivity.webViewClient
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                setSupportZoom(true)
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                // A space separates the two parts, giving "<default agent> <injected agent>".
                userAgentString = "${settings.userAgentString} " + "$userAgent"
            }
        }.loadUrl(defaultLink)
        if (defaultLink.isTrackedLink()) {
            d.a().b(MAppTracerInfo(TrackedLink(defaultLink)))
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            e: SslError?
        ) {
            // Only the dev flavor accepts pages with certificate errors.
            if (BuildConfig.FLAVOR == "dev")
                // proceed() returns Unit, so the elvis falls back to the default handling only
                // when handler is null.
                handler?.proceed() ?: super.onReceivedSslError(view, handler, e)
            else
                super.onReceivedSslError(view, handler, e)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // intent: links open the target app, or its store page when it isn't installed.
            if (url != null && url.startsWith("intent:")) {
                try {
                    // A bad URI, or a missing package hitting !! below, throws into the catch, and
                    // then nothing opens.
                    var intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    if (packageManager.getLaunchIntentForPackage(intent.getPackage()!!) != null) {
                        if (intent.getPackage() == packageName) {
                            // This assignment replaces any flags that were parsed from the URI.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    } else {
                        intent = Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://details?id=${intent.getPackage()!!}"))
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    timber.log.Timber.e(e)
                }
            } else if (url?.toUri()?.checkAskQuestion() == true) Navigator.navToAuctionDetail(
                activity = this@SimpleWebActivity, uri = url!!.toUri(), false
            ) else view?.loadUrl(url)
            // This runs after every branch, and url may be null here.
            if (url.isTrackedLink()) d.a().b(MAppTracerInfo(TrackedLink(url)))
            // Returning true stops the WebView from loading on its own, which is why the last
            // branch calls loadUrl explicitly.
            return true
        }

    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack()
        else super.onBackPressed()
    }
}
