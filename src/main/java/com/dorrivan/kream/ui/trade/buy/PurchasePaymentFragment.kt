/*
 * Runs the payment step of the buy flow inside a WebView: it sets up the WebView, then loads or
 * posts the payment requests that its view model sends as side effects. Errors also arrive as side
 * effects, and known server codes lead to dialogs, messages, back-stack pops, a session reset or
 * finishing the activity. A BidDetailState side effect marks a finished purchase: it logs
 * analytics events and navigates to one of four completion screens, chosen by sales category and
 * bid id. onViewCreated changes the window inset handling and onDestroyView restores it, and
 * userAgent must be assigned before the view is created.
 */
package com.dorrivan.kream.ui.trade.buy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import com.dorrivan.kream.ui.transaction.buy.BidDetailState
import buyflow.BrandCompleteDirection
import buyflow.DefaultCompleteDirection
import buyflow.ErrorState
import buyflow.ExclusiveCompleteDirection
import buyflow.InstantCompleteDirection
import buyflow.PostBodyPayment
import buyflow.PostFormPayment
import buyflow.PurchaseDialogCancelListener
import buyflow.PurchaseDialogOkListener
import buyflow.PurchasePaymentSideEffect
import buyflow.PurchaseWindowInsetsListener
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseWebFragmentBinding
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.ViewUtils
import common.handleErrorBody
import common.toErrorBody
import dagger.hilt.android.AndroidEntryPoint
import dialog.KDialogBuilder
import kotlinx.coroutines.delay
import logging.Logger
import navigation.findNavController
import org.orbitmvi.orbit.viewmodel.observe
import web.PurchaseWebChromeClient
import java.util.Locale

/**
 * Hilt injection is what lets the viewModels() delegate below build PurchasePaymentViewModel.
 */
@AndroidEntryPoint
class PurchasePaymentFragment :
    BaseVBFragment<BaseWebFragmentBinding>(BaseWebFragmentBinding::inflate) {

    override val screenName = "CreditCardPayment"

    /**
     * Scoped to this fragment, so the view model survives view recreation but not removal of the
     * fragment.
     */
    private val viewModel: PurchasePaymentViewModel by viewModels()
    /**
     * Reset to false on every attach; handleOnBackPressed clears it again 3000 ms after it is set.
     */
    var backPressed = false
    /**
     * Both clients hold a reference to this fragment from construction, so they can call back into
     * it, for example checkOrderStatus.
     */
    private val webViewClient = PurchaseWebViewClient(this)
    private val webChromeClient = PurchaseWebChromeClient(this, 3)
    /**
     * lateinit: it must be assigned before onViewCreated runs, or appending it to the user agent
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userAgent: String

    override fun onBackPressedInternal() {
        navigateBack()
    }

    private fun setWindowFitsSystemWindows(fits: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The argument is inverted: fits = true turns off decor fitting, so the app handles
            // insets itself through the container's insets listener set in onViewCreated.
            activity?.window?.setDecorFitsSystemWindows(!fits)
        } else {
            when (fits) {
                true -> {
                    // On versions before R, the soft keyboard resizes the window while the payment
                    // page is shown and pans it otherwise.
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
                false -> {
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backPressed = false
        // settings back pressed
        requireActivity().onBackPressedDispatcher.addCallback(this, PurchaseBackPressedCallback(this, 0))
    }

    // Clears the back-press flag after a short delay.
    suspend fun handleOnBackPressed() {
        // Suspends without blocking a thread, so backPressed stays true for 3 seconds before being
        // reset.
        delay(3000)
        backPressed = false

    }

    override fun onDestroyView() {
        // Restores pan mode or decor fitting before the view goes away, so later screens do not
        // keep the payment page's window setup.
        setWindowFitsSystemWindows(fits = false)
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowFitsSystemWindows(fits = true)
        binding.container.setOnApplyWindowInsetsListener(PurchaseWindowInsetsListener())
        // Payment pages may depend on first-party and third-party cookies, so both are accepted
        // for this WebView.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance()
            .setAcceptThirdPartyCookies(binding.webView, true)
        with(binding.webView) {
            this.webChromeClient = this@PurchasePaymentFragment.webChromeClient
            this.webViewClient = this@PurchasePaymentFragment.webViewClient
            // += appends to this WebView's default user agent, so the extra token is added once
            // for each new view. Example: default "X" plus userAgent "Y" gives "X Y".
            settings.userAgentString += " $userAgent"
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // allow DOM popup
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.useWideViewPort = true
            // allow passive mixed content (images, media) in compatibility mode
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        try {
            // A failure here is logged and does not stop the view setup.
            Binder.flushPendingCommands()
        } catch (e: Exception) {
            Logger.logError()
        }
        // state = null means only side effects are collected, and only while the view lifecycle is
        // active.
        viewModel.observe(lifecycleOwner = viewLifecycleOwner, state = null, sideEffect = ::handleSideEffect)
    }

    fun checkOrderStatus() {
        // Passes the view model's own gateway readiness value back to it; that value must be
        // non-null at this point.
        viewModel.checkOrderStatus(viewModel.getPaymentGatewayReady()!!)
    }

    private fun popBackStackIfResumed() {
        // A late error does not pop the back stack while the fragment is paused or already being
        // removed.
        if (isResumed && !isRemoving) {
            findNavController().popBackStack()
        }
    }

    private fun handleSideEffect(sideEffect: PurchasePaymentSideEffect) {
        when (sideEffect) {
            is PostBodyPayment -> {
                // Sends sideEffect.data as the raw POST body to the payment URL.
                binding.webView.postUrl(sideEffect.url, sideEffect.data)
            }
            is PostFormPayment -> {
                if (sideEffect.params != null) {
                    // The second loadUrl argument is sent as extra HTTP request headers.
                    binding.webView.loadUrl(sideEffect.url, sideEffect.params)
                } else {
                    binding.webView.loadUrl(sideEffect.url)
                }
            }
            is ErrorState -> {
                // The lambda returns whether it consumed the error code; handled starts as true
                // and only the else branch sets it to false.
                handleErrorBody(
                    toErrorBody(sideEffect.error),
                    { body: ErrorBody? ->
                        var handled = true
                        when (body?.code) {
                            // 거래 실패
                            2101 -> {
                                // The dialog is shown only while a context exists, that is, while
                                // the fragment is attached; the listener index (0, 1, 2) differs
                                // for each code.
                                context?.let {
                                    with(KDialogBuilder(it, 0)) {
                                        setTitle(R.string.trading_error_title)
                                        setMessage(R.string.trading_payment_error)
                                        setPositiveButton(R.string.ok, PurchaseDialogOkListener(this@PurchasePaymentFragment, 0))
                                        setOnCancelListener(PurchaseDialogCancelListener(this@PurchasePaymentFragment, 0))
                                        show()
                                    }
                                }
                            }
                            // 기타 오류입니다.
                            2102 -> {

                                context?.let {
                                    with(KDialogBuilder(it, 0)) {
                                        setTitle(R.string.trading_error_title)
                                        setMessage(R.string.trading_others_error)
                                        setPositiveButton(R.string.ok, PurchaseDialogOkListener(this@PurchasePaymentFragment, 1))
                                        setOnCancelListener(PurchaseDialogCancelListener(this@PurchasePaymentFragment, 1))
                                        show()
                                    }
                                }

                            }

                            2109 -> {
                                // Shows the server message, then leaves the payment screen if it
                                // is still resumed; 9999 behaves the same way.
                                ViewUtils.showMessage(body?.msg)
                                popBackStackIfResumed()
                            }

                            2110 -> {
                                context?.let {
                                    with(KDialogBuilder(it, 0)) {
                                        setTitle(R.string.purchase_error_title)
                                        // Unlike 2101 and 2102, this dialog shows the server's own
                                        // message.
                                        setMessage(body?.msg)
                                        setPositiveButton(R.string.ok, PurchaseDialogOkListener(this@PurchasePaymentFragment, 2))
                                        setOnCancelListener(PurchaseDialogCancelListener(this@PurchasePaymentFragment, 2))
                                        show()
                                    }
                                }
                            }

                            2111 -> {
                                ViewUtils.showMessage(body?.msg)
                                // Ends the whole host activity with RESULT_CANCELED and an empty
                                // Intent, rather than only popping this screen.
                                activity?.setResult(Activity.RESULT_CANCELED, Intent())
                                activity?.finish()
                            }

                            9999 -> {
                                ViewUtils.showMessage(body?.msg)
                                popBackStackIfResumed()
                            }
                            8888 -> {
                                // Resets the app session before leaving the screen.
                                KreamApp.instance().resetSession()
                                popBackStackIfResumed()
                            }
                            else -> {
                                // An unknown code pops the back stack only when the side effect
                                // asks for it, and is still reported as not consumed.
                                if (sideEffect.shouldPopBackStack) {
                                    popBackStackIfResumed()
                                }
                                handled = false
                            }
                        }
                        // return boolean if errorCode is processed
                        handled
                    },
                    1
                )
            }
            is BidDetailState -> {
                val bidDetail = sideEffect.bidDetail
                // The event id is cleared before the purchase events are logged.
                KreamApp.instance().setEventId(null)
                // Logs three events ("buy", "purchase", "complete_buy") in one call, each with its
                // own parameter map built from the same bid detail.
                KreamApp.instance().logEvent(
                    "buy",
                    com.bumptech.glide.c_2.e(
                        "value" to bidDetail.reviewBid!!.price.toInt(),
                        "currency" to "KRW",
                        "transaction_id" to bidDetail.transactionId
                            .uppercase(Locale.US),
                        "is_instant" to "true",
                        "payment_method" to "${bidDetail.paymentMethod}/p",
                        "product_name" to bidDetail.productInfo().name,
                        "product_option" to bidDetail.option,
                        "action" to "style_code=${bidDetail.productInfo().styleCode()}, option=${bidDetail.option}, is_instant=true, method=${bidDetail.paymentMethod}"
                    ),
                    "purchase",
                    hashMapOf(
                        "af_revenue" to bidDetail.reviewBid!!.price.toInt(),
                        "af_currency" to "KRW",
                        "af_order_id" to bidDetail.transactionId
                            .uppercase(Locale.US),
                        "af_content_type" to "product",
                        "af_content_id" to bidDetail.productId,
                        "af_quantity" to 1
                    ),
                    "complete_buy",
                    mapOf(
                        "product_id" to bidDetail.productId,
                        "bid_id" to bidDetail.bidId,
                        "screen_name" to "buy_complete"
                    )
                )
                // Start buy complete fragment
                when (com.bumptech.glide.e_2.w(bidDetail.product)) {
                    SalesCategory.BRAND -> {
                        BrandCompleteDirection(
                            bidDetail
                        )
                    }
                    SalesCategory.EXCLUSIVE -> {
                        ExclusiveCompleteDirection(
                            bidDetail
                        )
                    }
                    else -> {
                        // For a category other than BRAND or EXCLUSIVE, a viewModel.bidId of -1
                        // selects the instant screen and any other id selects the default one.
                        // Example: a general product with bidId 42 goes to
                        // DefaultCompleteDirection.
                        if (viewModel.bidId
                            == -1
                        ) {
                            InstantCompleteDirection(
                                bidDetail
                            )
                        } else {
                            DefaultCompleteDirection(
                                bidDetail
                            )
                        }
                    }
                }.also {
                    run {
                        // The direction chosen by the when expression is passed in as it and
                        // navigated to with no extra options.
                        ViewUtils.navigate(findNavController(), it, null)
                    }
                }
            }
            else -> {
            }
        }
    }

}
