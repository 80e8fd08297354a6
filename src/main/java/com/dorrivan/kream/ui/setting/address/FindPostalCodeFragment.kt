/*
 * Shows a postal-code search page in a WebView and hands the chosen address back as a fragment
 * result. onViewCreated configures the WebView with JavaScript, DOM storage and an extended user
 * agent, then loads the page. The page script calls setAddress on the bridge registered as
 * "Android". The bridge moves to the view's thread, publishes the three values under the request
 * key TAG, and then calls goBack.
 */
package com.dorrivan.kream.ui.setting.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.BaseWebFragmentBinding
import com.dorrivan.kream.di.StringQualifier
import com.dorrivan.kream.util.BaseWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class FindPostalCodeFragment : Hilt_FindPostalCodeFragment<BaseWebFragmentBinding>(
  BaseWebFragmentBinding::inflate
) {
  companion object {
    /**
     * TAG doubles as the fragment-result request key, so a listener must register with this same
     * string to receive the address.
     */
    const val TAG = "FindPostalCodeFragment"
  }

  private val webViewClient = BaseWebViewClient()

  @StringQualifier("user-agent")
  @Inject
  lateinit var userAgent: String

  override val pageName: String get() = "FindPostalCode"

  override fun onLoggedOut() {
    super.onLoggedOut()
    openMainActivity()
  }

  @SuppressLint("SetJavaScriptEnabled")
  fun setupWebView() {
    binding.webView.apply {
      with(settings) {
        // Appends the injected userAgent to the WebView's default string instead of replacing it.
        // userAgent is lateinit, so this must run after Hilt has injected the fragment, as it does
        // when called from onViewCreated.
        userAgentString = "${settings.userAgentString} ${this@FindPostalCodeFragment.userAgent}"

        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        domStorageEnabled = true
      }
      // "Android" is the name the page script uses for this bridge object when it calls
      // setAddress.
      addJavascriptInterface(PostalCodeBridge(), "Android")
      webChromeClient = WebChromeClient()
      webViewClient = this@FindPostalCodeFragment.webViewClient
      val url = "https://resale.example/postalcode/android"
      loadUrl(url)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupWebView()
  }

  inner class PostalCodeBridge {
    @JavascriptInterface
    fun setAddress(
      postalCodeKey: String,
      address1Key: String,
      address2Key: String
    ) {
      fun returnResult() {
        with(Logger) {
          debug("$postalCodeKey, $address1Key, $address2Key")
        }
        // The listener reads the values under these three bundle keys.
        setFragmentResult(
          requestKey = TAG,
          result = bundleOf(
            "postal_code_key" to postalCodeKey,
            "address1_key" to address1Key,
            "address2_key" to address2Key
          )
        )
        goBack()
      }

      // JavascriptInterface methods run on a WebView background thread, so publishing the result
      // and going back are posted to the view's thread. If view is null, the address is dropped.
      view?.post {
        returnResult()
      }
    }
  }
}
