/*
 * Lets the user pick a postal address from a web page. A WebView loads the page with JavaScript,
 * pop-up windows and DOM storage enabled. The page then calls the bridge object named Android to
 * send back a postal code and two address lines. The bridge stores them as the activity result and
 * finishes.
 */
package com.dorrivan.kream.ui.setting.address.daum

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorrivan.kream.R
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger

@AndroidEntryPoint
class FindPostalCodeActivity : Hilt_FindPostalCodeActivity() {

  private val webViewClient = PostalCodeWebViewClient()

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    findViewById<WebView>(R.id.daumWebView).settings.apply {
      javaScriptEnabled = true
      javaScriptCanOpenWindowsAutomatically = true
      domStorageEnabled = true // Document에서 제공하는 화면 저장 API 허용 여부
    }
    // Page script reaches this object as window.Android. Only methods marked JavascriptInterface
    // can be called from it.
    findViewById<WebView>(R.id.daumWebView).addJavascriptInterface(
      PostalCodeJsBridge(),
      "Android"
    )
    findViewById<WebView>(R.id.daumWebView).webChromeClient = WebChromeClient()
    findViewById<WebView>(R.id.daumWebView).webViewClient = webViewClient

    findViewById<WebView>(R.id.daumWebView).apply {
      loadUrl("https://shop.example/www/postalcode/android")
    }
  }

  override val layoutRes: Int
    get() = R.layout.find_postal_code_activity

  inner class PostalCodeJsBridge {

    @JavascriptInterface
    fun setAddress(postalCode: String, address1: String, address2: String) {
      // Bridge calls arrive on a WebView background thread, so setting the result and calling
      // finish are moved to the UI thread.
      runOnUiThread {
        Logger.debug("$postalCode, $address1, $address2")
        setResult(Activity.RESULT_OK, Intent().apply {
          putExtra("postal_code_key", postalCode)
          putExtra("address1_key", address1)
          putExtra("address2_key", address2)
        })
        finish()
      }
    }
  }

  class PostalCodeWebViewClient : WebViewClient() {

    override fun onReceivedSslError(
      view: WebView?,
      handler: SslErrorHandler?,
      error: SslError?
    ) {
      // cancel() returns Unit, never null, so the elvis branch calls super only when handler is
      // null.
      handler?.cancel() ?: super.onReceivedSslError(view, handler, error)
    }

    /**
     * Loading the url in the same view and returning true keeps every navigation inside this
     * WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      view?.loadUrl(url.toString())
      return true
    }
  }
}
