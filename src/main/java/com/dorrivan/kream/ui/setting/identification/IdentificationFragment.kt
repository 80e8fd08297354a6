package com.dorrivan.kream.ui.setting.identification

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.FragmentIdentificationBinding
import com.dorrivan.kream.models.auth.IdentificationStart
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The identity verification (sign-up, an account without a phone, the login info's phone change):
 * written from its callers (Hilt_IdentificationFragment and its injector, IdentificationViewModel,
 * deliverCheckKey, the fragment result "IdentificationFragment" its callers listen for). The page
 * that the start call names (the verification service's, outside the app) is loaded in a WebView,
 * posted with its data when its request method is POST; once the page has come back to the start's
 * return URL, the check key goes to the caller and the screen closes. A failed start shows the
 * app's error and closes.
 */
@AndroidEntryPoint
class IdentificationFragment : Hilt_IdentificationFragment<FragmentIdentificationBinding>(FragmentIdentificationBinding::inflate) {
    override val pageName: String
        get() = "identification"

    override val isUsingBinding: Boolean
        get() = true

    val viewModel: IdentificationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setTitle(R.string.identificationTitle)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                val returnUrl = viewModel.identificationStart?.returnUrl ?: return
                if (url?.startsWith(returnUrl) == true) {
                    lifecycleScope.launch { deliverCheckKey() }
                }
            }
        }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            result.onSuccess(::load).onFailure {
                handleError(fromThrowable(it))
                closeScreen()
            }
        }
    }

    private fun load(start: IdentificationStart) {
        if (start.requestMethod.equals("POST", ignoreCase = true)) {
            binding.webView.postUrl(start.url, start.data.orEmpty().toByteArray())
        } else {
            binding.webView.loadUrl(start.url, start.headers)
        }
    }
}

/** The start's check key under the name deliverCheckKey reads it by. */
val IdentificationStart.checkKey2: String
    get() = checkKey
