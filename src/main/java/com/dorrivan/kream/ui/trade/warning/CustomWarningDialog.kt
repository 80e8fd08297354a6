/*
 * Shows a ProductReleaseWarning from the arguments as a title above a WebView page loaded from its
 * URL. primaryButton only dismisses, while retryButton posts "resultOk" under TAG through the
 * fragment result API and then dismisses. A caller listening on TAG can therefore tell the two
 * buttons apart.
 */
package com.dorrivan.kream.ui.trade.warning

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.CustomWarningDialogBinding
import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.util.buildLookupText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomWarningDialog :
    Hilt_CustomWarningDialog<CustomWarningDialogBinding>(CustomWarningDialogBinding::inflate) {

    lateinit var warning: ProductReleaseWarning
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! fails at once when the dialog is built without newInstance.
        warning = requireArguments().getParcelable<ProductReleaseWarning>("warning")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            statusText.text = warning.titleAlias?.buildLookupText(warning.titleLookupsAlias)
            // The Elvis operator keeps loadUrl from receiving null when urlAlias is missing.
            webView.loadUrl(warning.urlAlias ?: "")
            primaryButton.setOnClickListener { dismiss() }
            retryButton.setOnClickListener {
                setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                dismiss()
            }
        }
    }

    /* companion object
     =====================================================================================*/

    companion object {

        const val TAG = "CustomWarningDialog"

        /**
         * Uses the same "warning" key that onCreate reads back.
         */
        fun newInstance(warning: ProductReleaseWarning) = CustomWarningDialog().apply {
            arguments = bundleOf("warning" to warning)
        }
    }
}
