/*
 * Shows a ProductReleaseWarning from the arguments as two labels and two buttons, with no check
 * boxes to gate confirmation. The second button posts "resultOk" under TAG through the fragment
 * result API before dismissing, while the first only dismisses.
 */
package com.dorrivan.kream.ui.trade.warning

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.CheckStyleCodeDialogBinding
import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.util.buildLookupText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckStyleCodeDialog :
    Hilt_CheckStyleCodeDialog<CheckStyleCodeDialogBinding>(CheckStyleCodeDialogBinding::inflate) {

    lateinit var warning: ProductReleaseWarning
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the "warning" argument is absent, which newInstance prevents.
        warning = requireArguments().getParcelable<ProductReleaseWarning>("warning")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // A null titleAlias leaves the label with no text; the lookup values are used only
            // when a title exists.
            secondLabel.text = warning.titleAlias?.buildLookupText(warning.titleLookupsAlias)
            firstLabel.text = warning.descriptionAlias
            firstButton.setOnClickListener { dismiss() }
            secondButton.setOnClickListener {
                setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                dismiss()
            }
        }
    }

    /* companion object
     =====================================================================================*/
    companion object {

        const val TAG = "CheckStyleCodeDialog"

        /**
         * Callers that want the confirmation should listen for fragment results keyed by TAG.
         */
        fun newInstance(warning: ProductReleaseWarning) = CheckStyleCodeDialog().apply {
            arguments = bundleOf("warning" to warning)
        }

    }
}
