/*
 * Hosts a payment page in a WebView and turns its page events and the view model's side effects
 * into app navigation. onViewCreated configures the WebView with the clients defined here, then
 * subscribes handleSideEffect to the view model, which loads or posts pages, reacts to error codes
 * and routes the finished bid. While pages load, webViewClient adds the view model's gateway
 * headers to requests and hands non-http links to other apps. It also watches finished URLs for
 * the gateway's cancel and return URLs, and a return URL calls back into the view model. Back
 * needs two presses within two seconds, and the keyboard mode set on view creation is undone when
 * the view is destroyed.
 */
package com.dorrivan.kream.ui.trade.buy.purchase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Binder
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseWebFragmentBinding
import com.dorrivan.kream.di.StringQualifier
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.tracker.util.TradeAnalytics
import android.webkit.WebChromeClient
import com.dorrivan.kream.util.HttpSchemeRequestException
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.SslErrorUtils
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.isHttpUrl
import com.dorrivan.kream.util.navigateIfPossible as safeNavigate
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.showToastResource
import com.dorrivan.kream.util.startAppUpdate
import com.dorrivan.kream.util.startActivitySafely
import com.dorrivan.kream.util.startsWithHttp

import analytics.AnalyticsLogger
import logging.Logger
import dialog.AlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.viewmodel.observe

import java.net.URISyntaxException
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class PurchasePaymentFragment : Hilt_PurchasePaymentFragment<BaseWebFragmentBinding>(BaseWebFragmentBinding::inflate) {
    override val pageName: String
        get() = "CreditCardPayment"

    val viewModel: PurchasePaymentViewModel by viewModels()

    /**
     * Appended to the WebView's default user agent in onViewCreated, so it must be injected before
     * the view is created.
     */
    @Inject
    @StringQualifier("user-agent")
    lateinit var userAgent: String

    /**
     * True only during the two seconds after a first back press. It is reset in onAttach so a
     * reattached fragment again needs two presses.
     */
    private var exitRequested = false

    /**
     * Pops only while resumed and not already being removed. Late callbacks from the WebView,
     * dialogs or delayed coroutines then cannot pop a destination after this page has left the
     * screen.
     */
    private fun popBackStackIfResumed() {
        if (isResumed && !isRemoving) findNavController().popBackStack()
    }

    /**
     * After the base logout handling, the payment flow is left by opening the main activity.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    /**
     * On API 30 and above, pads the root by the system bar insets and uses the larger of the bar
     * and keyboard bottoms. For example, a bar inset of 48 and a keyboard inset of 800 give a
     * bottom padding of 800. Below API 30 no padding is applied and the soft input mode does the
     * resizing. The insets are returned as received.
     */
    private val applyWindowInsets = View.OnApplyWindowInsetsListener { v, insets ->
        if (SDK_INT >= Build.VERSION_CODES.R) {
            val systemBarInsets = insets.getInsets(WindowInsets.Type.systemBars())
            val keyboardInsets = insets.getInsets(WindowInsets.Type.ime())
            v.setPadding(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                max(systemBarInsets.bottom, keyboardInsets.bottom)
            )
        }
        insets
    }

    /**
     * On API 30 and above, resizing turns off decor fitting so applyWindowInsets pads for the
     * keyboard, and false restores fitting. Older versions switch the soft input mode between
     * resize and pan. This does nothing when the fragment has no activity.
     */
    fun setSoftInputAdjust(shouldResize: Boolean) {
        activity?.window?.let { window ->
            if (SDK_INT >= Build.VERSION_CODES.R) window.setDecorFitsSystemWindows(!shouldResize)
            else if (shouldResize) window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
            else window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        exitRequested = false
        // Passing this ties the callback to the fragment's lifecycle. Because it is created
        // enabled, it takes every back press while this fragment is active, so back never pops the
        // page directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (exitRequested) {
                        popBackStackIfResumed()
                        return
                    }
                    // The first press only arms the flag and warns.
                    exitRequested = true
                    showToastResource(R.string.purchase_back_pressed)
                    // A second back press within this window leaves the page
                    lifecycleScope.launch {
                        // Each first press starts its own timer in the fragment's lifecycleScope,
                        // which is cancelled if the fragment is destroyed.
                        delay(2000L)
                        exitRequested = false
                    }
                }
            })
    }

    /**
     * Restores pan mode and default fitting before teardown, so later screens in the activity do
     * not keep the resize behaviour set in onViewCreated.
     */
    override fun onDestroyView() {
        setSoftInputAdjust(false)
        super.onDestroyView()
    }

    private val webViewClient = object : WebViewClient() {
        // Returning true means the app handled the URL and the WebView must not load it, while
        // false lets the WebView load it. URLs where isHttpUrl is true, or that contain
        // "javascript:", fall through to false.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            Logger.log("shouldOverrideUrlLoading: $url")
            // These URLs are reported as non-crash exceptions and then continue through the checks
            // below.
            if (url.startsWithHttp()) {
                AnalyticsLogger.logException(NonCrashLogException(HttpSchemeRequestException(url)))
            }
            if (!url.isHttpUrl() && "javascript:" !in url!!) {
                var intent: Intent? = null
                try {
                    // URI_INTENT_SCHEME parses intent-style URIs with their scheme and package.
                    // Only the data string is reused in a fresh ACTION_VIEW intent, so other parts
                    // of the parsed intent are not passed on.
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    val removeEncodeUri = Uri.parse(intent.dataString)
                    startActivity(Intent(Intent.ACTION_VIEW, removeEncodeUri))
                } catch (ignored: URISyntaxException) {
                    // An unparseable URI is left to the WebView.
                    return false
                } catch (e: ActivityNotFoundException) {
                    val parsedIntent = intent ?: return false
                    if (!handleCustomScheme(parsedIntent.scheme)) {
                        val packageName = parsedIntent.`package` ?: return false
                        startActivitySafely(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$packageName")
                            )
                        )
                    }
                }
                // Also reached after a store fallback, so the WebView never loads the scheme URL
                // itself.
                return true
            }
            return false
        }

        // Copies the gateway headers, when present, into each request's header map. It then
        // returns the default result, which is null, so the WebView performs the load itself.
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            viewModel.paymentGatewayReady?.headers?.let {
                request?.requestHeaders?.putAll(it)
            }
            Logger.log("shouldInterceptRequest: ${request?.url}")
            return super.shouldInterceptRequest(view, request)
        }

        // Both checks use contains, so a cancel or return URL matches anywhere in the loaded URL,
        // including inside a query string. The cancel URL is checked first and wins if both match.
        // Nothing happens while paymentGatewayReady is null.
        override fun onPageFinished(view: WebView?, url: String?) {
            Logger.log("onPageFinished: $url")
            url ?: return
            //결제 취소 return_url 이동
            if (viewModel.paymentGatewayReady?.cancelUrl?.let { cancelUrl ->
                    url.contains(cancelUrl)
                } == true) {
                popBackStackIfResumed()
                Logger.log("onPageFinished: popBackStack")
            } else {
                //returnUrl 이동
                if (viewModel.paymentGatewayReady?.returnUrl?.let { returnUrl ->
                        url.contains(returnUrl)
                    } == true) {
                    Logger.log("onPageFinished returnUrl : $url")
                    // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
                    // destroyed before it completes.
                    lifecycleScope.launch {
                        viewModel.returnUrlFinished()
                    }
                }
            }
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The decision is left to SslErrorUtils and is skipped when no view is supplied.
            view ?: return
            SslErrorUtils.handleSslError(view, handler)
        }

        // Called with the intent's scheme, not a full URL, and compared ignoring case. Each of the
        // two listed schemes opens the store page of one fixed package and returns true. Any other
        // scheme, or null, returns false so the caller falls back to the intent's package.
        fun handleCustomScheme(url: String?): Boolean {
            return when {
                "ispmobile".equals(url, true) -> {
                    startActivitySafely(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=kvp.jjy.MispAndroid320")
                        )
                    )
                    true
                }
                "kftc-bankpay".equals(url, true) -> {
                    startActivitySafely(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.kftc.bankpay.android")
                        )
                    )
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Collected with viewLifecycleOwner, so binding is only used while the view exists.
     */
    fun handleSideEffect(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.PostDataEvent -> {
                // Sends event.body as POST data, with event.contentType passed as the target URL.
                binding.webView.postUrl(event.contentType, event.body)
            }
            is PaymentEvent.RedirectEvent -> {
                // Headers, when given, apply to this load only.
                if (event.headers != null) {
                    binding.webView.loadUrl(event.redirectUrl, event.headers)
                } else {
                    binding.webView.loadUrl(event.redirectUrl)
                }
            }
            is PaymentEvent.ErrorEvent -> {
                // result tells handleError whether the code was handled here. Listed codes return
                // true, and the else branch returns false.
                event.throwable.fromThrowable().handleError {
                    var result = true
                    when (it?.code) {
                        // Confirming or cancelling the dialog finishes the whole activity, not
                        // just this page. Code 2102 below behaves the same way.
                        2101 -> {
                            context?.let { context ->
                                AlertDialogBuilder(context)
                                    .title(R.string.purchase_fail_title)
                                    .message(R.string.purchase_closed_product)
                                    .positiveButton(R.string.ok) { _, _ -> activity?.finish() }
                                    .onCancel { _ -> activity?.finish() }
                                    .show()
                            }
                        }
                        2102 -> {
                            context?.let { context ->
                                AlertDialogBuilder(context)
                                    .title(R.string.purchase_fail_title)
                                    .message(R.string.purchase_progress_fail_time_over)
                                    .positiveButton(R.string.ok) { _, _ -> activity?.finish() }
                                    .onCancel { _ -> activity?.finish() }
                                    .show()
                            }
                        }
                        // Shows the title, or the message when the title is null, then leaves the
                        // page. Codes 9999 and 2111 show the same text.
                        2109 -> {
                            showToastMessage(it!!.title ?: it.message)
                            popBackStackIfResumed()
                        }
                        // Either way out of the dialog ends the activity with RESULT_CANCELED and
                        // an empty intent.
                        2110 -> {
                            context?.let { context ->
                                AlertDialogBuilder(context)
                                    .title(R.string.warning)
                                    .messageText(it!!.title)
                                    .positiveButton(R.string.ok) { _, _ ->
                                        activity?.setResult(Activity.RESULT_CANCELED, Intent())
                                        activity?.finish()
                                    }
                                    .onCancel { _ ->
                                        activity?.setResult(Activity.RESULT_CANCELED, Intent())
                                        activity?.finish()
                                    }
                                    .show()
                            }
                        }
                        2111 -> {
                            showToastMessage(it!!.title ?: it.message)
                            activity?.setResult(Activity.RESULT_CANCELED, Intent())
                            activity?.finish()
                        }
                        // The dialog cannot be cancelled, so only OK closes it. With a new lowest
                        // price, the price goes to the previous screen under TAG and the page
                        // pops. Without one, the activity is cancelled.
                        2112 -> {
                            context?.let { context ->
                                AlertDialogBuilder(context)
                                    .titleText(it!!.title)
                                    .messageText(it.message)
                                    .cancelable(false)
                                    .positiveButton(R.string.ok) { _, _ ->
                                        val newLowestPrice = it.newLowestPrice
                                        if (newLowestPrice != null) {
                                            setFragmentResult(TAG, bundleOf("price" to newLowestPrice))
                                            popBackStackIfResumed()
                                        } else {
                                            activity?.setResult(Activity.RESULT_CANCELED, Intent())
                                            activity?.finish()
                                        }
                                    }
                                    .show()
                            }
                        }
                        // Sends couponKey -1 under TAG before leaving the page.
                        2114 -> {
                            setFragmentResult(TAG, bundleOf("couponKey" to -1))
                            showToastMessage(it!!.title ?: it.message)
                            popBackStackIfResumed()
                        }
                        9999 -> {
                            showToastMessage(it!!.title ?: it.message)
                            popBackStackIfResumed()
                        }
                        // Starts the app update through the application instance, then leaves the
                        // page.
                        8888 -> {
                            KreamApp.instance.startAppUpdate()
                            popBackStackIfResumed()
                        }
                        else -> {
                            if (event.canRetry) popBackStackIfResumed()
                            result = false
                        }
                    }
                    result
                }
            }
            is PaymentEvent.BidDetailLoaded -> {
                // Purchase done: the stored purchase state is cleared and the completion is
                // tracked before navigating. BRAND and then EXCLUSIVE sales categories win over
                // tradeIndex. A tradeIndex of -1 picks the action without a trade index, and e.g.
                // any other category with tradeIndex 3 takes defaultAction.
                val bidDetail = event.bidDetail
                KreamApp.instance.clearPurchaseState()
                TradeAnalytics.trackInstantBuyCompleted(viewModel, bidDetail, "buy_complete")
                when {
                    bidDetail.productValue.salesCategory == SalesCategory.BRAND -> findNavController().safeNavigate(
                        PurchasePaymentFragmentDirections.brandAction(bidDetail)
                    )
                    bidDetail.productValue.salesCategory == SalesCategory.EXCLUSIVE -> findNavController().safeNavigate(
                        PurchasePaymentFragmentDirections.exclusiveAction(bidDetail)
                    )
                    viewModel.tradeIndex == -1 -> findNavController().safeNavigate(
                        PurchasePaymentFragmentDirections.withoutTradeIndexAction(bidDetail)
                    )
                    else -> findNavController().safeNavigate(
                        PurchasePaymentFragmentDirections.defaultAction(bidDetail)
                    )
                }
            }
        }
    }

    /**
     * When the page closes its window, this page pops.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            popBackStackIfResumed()
        }
    }

    /**
     * Order matters. The keyboard mode and insets are set up first, and cookies are accepted,
     * including third-party ones for this WebView. Both clients are attached before any load, and
     * observing comes last, so side effects that load URLs find a configured WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputAdjust(true)
        binding.root.setOnApplyWindowInsetsListener(applyWindowInsets)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.apply {
            webChromeClient = this@PurchasePaymentFragment.webChromeClient
            webViewClient = this@PurchasePaymentFragment.webViewClient
            settings.apply {
                // The default user agent stays first and the injected value is added after a
                // space.
                userAgentString = "${settings.userAgentString} $userAgent"
                javaScriptEnabled = true
                domStorageEnabled = true
                // Lets scripts open windows, while page closes are caught by webChromeClient's
                // onCloseWindow.
                javaScriptCanOpenWindowsAutomatically = true
                useWideViewPort = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        try {
            // Any exception here is only logged, so view setup continues.
            Binder.flushPendingCommands()
        } catch (e: Exception) {
            Logger.logError(e)
        }
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
    }

    companion object {
        /**
         * Also serves as the fragment result key for the price and couponKey results.
         */
        const val TAG = "PurchasePaymentFragment"
    }
}
