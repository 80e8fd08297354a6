/*
 * Shows a dialog sheet that loads a URL from its arguments into a WebView and reports agreement to
 * the caller as a fragment result. The URL is read in onCreate and loaded in onViewCreated, so the
 * argument must be present before the view is built. Links that match the app's own URL form are
 * passed to UriScheme rather than loaded in the WebView.
 */
package com.dorrivan.kream.ui.trade

import android.annotation.SuppressLint
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.ProductNoticeAgreementDialogBinding
import com.dorrivan.kream.di.StringQualifier
import com.dorrivan.kream.util.BaseWebViewClient
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.isKreamAppUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductNoticeAgreementDialog @Inject constructor() : Hilt_ProductNoticeAgreementDialog<ProductNoticeAgreementDialogBinding>(
    ProductNoticeAgreementDialogBinding::inflate
) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { onShow(this) }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            title.setOnClickListener {
                dismiss()
            }

            button.setOnClickListener {
                // Callers listen under TAG. Only this button sends a result, so closing through
                // the title sends nothing.
                setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                dismiss()
            }

            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = webViewClient
            webView.settings.javaScriptEnabled = true
            webView.settings.builtInZoomControls = false
            webView.settings.setSupportZoom(true)
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            webView.settings.domStorageEnabled = true
            // Appends the injected user-agent token after the WebView's default string rather than
            // replacing it.
            webView.settings.userAgentString = "${webView.settings.userAgentString} $userAgent"
            webView.requestDisallowInterceptTouchEvent(true)
            webView.loadUrl(url)
        }
    }

    private val webViewClient = object : BaseWebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val requestUrl = request?.url?.toString()
            // Returning true stops the WebView from loading an app URL itself. The !! assumes
            // isKreamAppUrl is true only for a non-null string.
            return if (requestUrl.isKreamAppUrl()) {
                UriScheme.handleUri(requireActivity(), Uri.parse(requestUrl!!))
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    @Inject
    @StringQualifier("user-agent")
    lateinit var userAgent: String

    lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments lack urlKey. onCreate runs before onViewCreated, so url is set
        // by the time loadUrl uses it.
        url = requireArguments().getString("urlKey")!!
    }

    /** When the sheet shows, it opens fully expanded (the base's show handling). */
    private fun onShow(dialog: Dialog) = onDialogShow(dialog)

    companion object {
        const val TAG = "ProductNoticeAgreementDialog"
    }
}
