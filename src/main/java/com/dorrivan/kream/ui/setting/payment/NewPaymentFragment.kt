package com.dorrivan.kream.ui.setting.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseWebFragmentBinding
import com.dorrivan.kream.di.StringQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The card registration page, written from its callers: Hilt_NewPaymentFragment,
 * NewPaymentFragment_MembersInjector (the user agent), NewPaymentFragmentArgs, NewPaymentViewModel's
 * state and events, and the result listeners of the payment list and the buy review
 * ("NewPaymentFragment"). The gateway's page opens in a WebView, as the buy flow's payment step opens
 * its own; when the page comes back to the gateway's return URL the view model checks the
 * registration (the list then loads again), and its cancel URL leaves the page.
 */
@AndroidEntryPoint
class NewPaymentFragment : Hilt_NewPaymentFragment<BaseWebFragmentBinding>(BaseWebFragmentBinding::inflate) {
    companion object {
        const val TAG = "NewPaymentFragment"
    }

    override val pageName: String
        get() = "NewPayment"

    override val isUsingBinding: Boolean
        get() = true

    private val viewModel: NewPaymentViewModel by viewModels()

    @Inject
    @StringQualifier("user-agent")
    lateinit var userAgent: String

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            url ?: return
            val gateway = viewModel.state.paymentGatewayReady ?: return
            if (gateway.cancelUrl?.let { url.contains(it) } == true) {
                goBack()
            } else if (gateway.returnUrl?.let { url.contains(it) } == true) {
                viewModel.checkStatus()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.new_payment_title)
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        binding.webView.webViewClient = webViewClient
        binding.webView.settings.apply {
            userAgentString = "$userAgentString $userAgent"
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleEvent)
    }

    private fun handleEvent(event: PaymentNavigationEvent) {
        when (event) {
            is PaymentNavigationEvent.NavigateWithHeaders ->
                event.headers?.let { binding.webView.loadUrl(event.url, it) } ?: binding.webView.loadUrl(event.url)
            is PaymentNavigationEvent.NavigateWithBytesEvent -> binding.webView.postUrl(event.url, event.data)
            is PaymentNavigationEvent.NavigateBackWithResultEvent -> {
                setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                goBack()
            }
            is PaymentNavigationEvent.NavigateBackEvent -> goBack()
        }
    }
}
