/*
 * Runs a Sign in with Apple web flow in a WebView and returns the id token and authorization code
 * as a fragment result. onCreate makes a random state, and onViewCreated registers
 * FormInterceptorInterface with it and loads the authorize URL. When WebClient sees a request to
 * REDIRECT_URI, it injects the form-parsing script, whose output reaches onAppleLoginCallback.
 * Success and failure both end in goBack on the UI thread.
 */
package com.dorrivan.kream.ui.account.login

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.databinding.BaseWebFragmentBinding
import com.dorrivan.kream.di.StringQualifier
import com.dorrivan.kream.util.HttpSchemeRequestException
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.SslErrorUtils
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.startsWithHttp
import analytics.AnalyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class AppleLoginFragment : Hilt_AppleLoginFragment<BaseWebFragmentBinding>(BaseWebFragmentBinding::inflate) {
    override val pageName: String
        get() = "AppleLogin"

    @Inject
    @StringQualifier("user-agent")
    lateinit var userAgent: String
    /**
     * Random per fragment instance, sent as the state parameter and compared with the posted state
     * field, so it must be set in onCreate before onViewCreated uses it.
     */
    private lateinit var requestState: String
    private val webClient: WebClient = WebClient()
    private val chromeClient: ChromeClient = ChromeClient()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Bound to this fragment's lifecycle; back walks web history first, then the navigation
        // back stack, and finishes the activity only when nothing was popped.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack()
                        } else if (!this@AppleLoginFragment.findNavController()
                                .popBackStack()
                        ) {
                            activity?.finish()
                        }
                    } catch (e: IllegalStateException) {
                        Timber.e(e)
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestState = UUID.randomUUID().toString()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.apply {
            webChromeClient = chromeClient
            webViewClient = webClient
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Lets the page open and close windows by script; a scripted close reaches
                // ChromeClient.onCloseWindow.
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true
                userAgentString += " ${userAgent}"
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            // Exposed to page scripts as window.FormInterceptorInterface, the name parseFormScript
            // calls; added before loadUrl because an interface only shows up in pages loaded after
            // it is added.
            addJavascriptInterface(
                FormInterceptorInterface(requestState, ::onAppleLoginCallback),
                FormInterceptorInterface.JS_INTERFACE_NAME
            )
            // With response_mode=form_post, code and id_token are POSTed as form fields to
            // REDIRECT_URI instead of sitting in the URL, so they are read from the page's forms;
            // the + is an encoded space asking for both.
            loadUrl(
                "$AUTH_URL?" + "response_type=code+id_token&" + "v=1.1.6&" + "response_mode=form_post&" + "client_id=$CLIENT_ID&" + "scope=email&" + "state=$requestState&" + "redirect_uri=$REDIRECT_URI"
            )
        }
    }

    /**
     * Invoked from the JavaScript bridge off the UI thread, hence runOnUiThread before closing;
     * with no activity nothing closes.
     */
    private fun onAppleLoginCallback(result: Result<Pair<String, String>>) {
        if (result.isSuccess) {
            val (idToken, code) = result.getOrThrow()
            setFragmentResult(
                TAG, bundleOf(
                    ID_TOKEN_KEY to idToken, CODE_KEY to code
                )
            )
            activity?.runOnUiThread(::closeAfterResult)
        }
        result.exceptionOrNull()?.let {
            // A cancel arrives as an error field whose value becomes the message and closes
            // silently; a null message (no error field) or a state mismatch is logged and handled.
            if (it.message != USER_CANCELLED_ERROR) {
                Timber.e(it)
                it.fromThrowable().handleError()
            }
            activity?.runOnUiThread(::closeAfterError)
        }
    }

    private fun closeAfterResult() {
        goBack()
    }

    private fun closeAfterError() {
        goBack()
    }

    private inner class WebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            val url = request?.url?.toString()
            Timber.d("shouldOverrideUrlLoading: $url")
            // Returning false lets the WebView load every URL itself; matching URLs are only
            // reported as non-crash exceptions.
            if (url.startsWithHttp()) {
                AnalyticsLogger.logException(NonCrashLogException(HttpSchemeRequestException(url)))
            }
            return false
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(
            view: WebView?, handler: SslErrorHandler?, error: SslError?
        ) {
            view?.let { SslErrorUtils.handleSslError(it, handler) }
        }

        override fun shouldInterceptRequest(
            view: WebView?, request: WebResourceRequest?
        ): WebResourceResponse? {
            // Called on a background thread; a null request gives the string "null", which never
            // matches.
            val targetUrl = request?.url.toString()
            if (targetUrl.startsWith(REDIRECT_URI)) {
                // Posted to the UI thread because WebView calls belong there; returning super lets
                // the request itself load normally.
                activity?.runOnUiThread { evaluateScript(view) }
            }
            Timber.d(":::: shouldInterceptRequest: $targetUrl")
            return super.shouldInterceptRequest(view, request)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            if (url != null && !url.startsWith(REDIRECT_URI)) {
                Timber.d(":::: onLoadResource: $url")
                super.onLoadResource(view, url)
            }
        }

        // Reads the posted form fields on the redirect page and hands them to FormInterceptorInterface
        private fun evaluateScript(view: WebView?) {
            // The script runs inside an immediately invoked function, so its parseForm and loop
            // variable stay local to it.
            view?.loadUrl("javascript: (function() { ${FormInterceptorInterface.parseFormScript} } ) ()")
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        /**
         * Fired when the page closes its window by script; the fragment then leaves via goBack.
         */
        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            goBack()
        }
    }

    companion object {
        const val TAG = "AppleLoginFragment"
        const val AUTH_URL = "https://appleid.apple.com/auth/authorize"
        const val CLIENT_ID = "YOUR_APPLE_SERVICE_ID"
        const val REDIRECT_URI = "https://shop.example"
        const val ID_TOKEN_KEY = "id_token"
        const val CODE_KEY = "code"
        const val EMAIL_KEY = "email"
        private const val USER_CANCELLED_ERROR = "user_cancelled_authorize"
    }
}
