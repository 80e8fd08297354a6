/*
 * Shows a WebView screen whose toolbar title and URL come from an Orbit view model: state updates
 * set the title, and side effects supply the URL to load. Back presses and the toolbar arrow first
 * step back through the WebView's history, then the navigation stack, and close the activity when
 * neither can go back. The page gets a JavaScript bridge and a launcher that reloads it after a
 * successful activity result.
 */
package com.dorrivan.kream.ui.setting.web

import android.app.Activity
import android.content.Context
import android.os.Binder
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.databinding.InAppWebFragmentBinding
import com.dorrivan.kream.util.NonCrashLogException
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.orbitmvi.orbit.viewmodel.observe
import webview.SearchCollector

class InAppWebFragment : Hilt_InAppWebFragment<InAppWebFragmentBinding>(
    InAppWebFragmentBinding::inflate
) {
    override fun getScreenName(): String = "InAppWeb"

    private val viewModelDelegate: InAppWebViewModel by viewModels()
    private val webViewClient = SearchCollector()
    /**
     * Must be set before onViewCreated runs, because the user agent setup reads it and an unset
     * lateinit property throws.
     */
    lateinit var userAgent: String

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK triggers a reload; any other result leaves the current page as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                binding.webView.reload()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as owner ties the callback to its lifecycle, so it stops handling
        // back once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                // navigateUp returns false when there is nothing to pop, so the host activity is
                // finished instead.
                if (!findNavController().navigateUp()) requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
           if (!findNavController().navigateUp()) requireActivity().finish()
        }
        // Flush pending binder commands before the web view is set up.
        try {
            Binder.flushPendingCommands()
        } catch (e: Exception) {
        }

            binding.webView.apply {
                webChromeClient = object : WebChromeClient() {}
                webViewClient = this@InAppWebFragment.webViewClient
                // Appends to the platform default with a space rather than replacing it.
                settings.userAgentString = settings.userAgentString + " " + userAgent
                settings.javaScriptEnabled = true
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.domStorageEnabled = true
                // Page scripts reach the bridge as window.KreamWebView, which needs JavaScript
                // enabled above.
                addJavascriptInterface(InAppWebJavaScriptInterface(this@InAppWebFragment), "KreamWebView")
            }

        viewModelDelegate.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun renderState(state: InAppWebViewState) {
        binding.toolbar.title = state.title
    }

    private fun handleSideEffect(sideEffect: InAppWebViewSideEffect) {
        when (sideEffect) {
            is InAppWebViewSideEffect -> {
                // A null URL loads nothing and is only recorded as a non-fatal Crashlytics
                // exception.
                if (sideEffect.url == null) {
                    FirebaseCrashlytics.getInstance().recordException(NonCrashLogException(message = "InAppWebFragment url is null", cause = NullPointerException()))
                } else {
                    binding.webView.loadUrl(sideEffect.url)
                }
            }
        }
    }

    /**
     * Both fields are nullable, so absent keys decode to null.
     */
    @JsonClass(generateAdapter = true)
    data class WebViewMessageAction(
        val type: Type?,
        val payload: Payload?
    )

    @JsonClass(generateAdapter = true)
    data class Payload(
        val redirectUrl: String?
    )

    enum class Type {
        /**
         * The JSON value "login_required" maps to this constant.
         */
        @Json(name = "login_required")
        LoginRequired
    }

}
