/*
 * Shows a ProductReleaseWarning and lets the user confirm it through the fragment result API under
 * TAG. newInstance stores the warning in the arguments, onCreate reads it back, and onViewCreated
 * fills the text and up to two check boxes from its items. Listeners attached in
 * onViewStateRestored call onCheckChanged, which re-derives whether the confirm button is enabled.
 */
package com.dorrivan.kream.ui.trade.warning

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.CheckSizeDialogBinding
import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.util.buildLookupText
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckSizeDialog :
    Hilt_CheckSizeDialog<CheckSizeDialogBinding>(CheckSizeDialogBinding::inflate) {

    lateinit var warning: ProductReleaseWarning
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the "warning" argument is absent, so instances should come from
        // newInstance.
        warning = requireArguments().getParcelable<ProductReleaseWarning>("warning")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            message.text = warning.titleAlias?.buildLookupText(warning.titleLookupsAlias)
            label.text = warning.descriptionAlias
            // Item 0 feeds checkBox and item 1 feeds secondaryCheckBox. A null list or a missing
            // index hides that box, and any further items are ignored.
            listOf(checkBox, secondaryCheckBox).forEachIndexed { index, checkBox ->
                warning.itemsAlias?.getOrNull(index)?.also {
                    checkBox.setVisibleOrGone(true)
                    checkBox.title.text = it.titleAlias
                    it.imageUrlAlias?.let { url ->
                        checkBox.image.load(url)
                    }
                } ?: checkBox.setVisibleOrGone(false)
            }
            button.setOnClickListener { dismiss() }
            secondaryButton.setOnClickListener {
                // Only this button posts a result; the other one dismisses without one.
                setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                dismiss()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(binding) {
            listOf(checkBox, secondaryCheckBox).forEach {
                // This runs after super restores view state, so restored checked states do not
                // reach this listener.
                it.setOnCheckedChangeListener(onCheckChanged)
            }
        }
    }

    // Confirm is enabled only when every visible check box is checked
    val onCheckChanged: (Boolean) -> Unit = { _ ->
        with(binding) {
            // Example: with one item, secondaryCheckBox is hidden and its half is true, so the
            // button follows checkBox.isChecked. With no items, both halves are true.
            secondaryButton.isEnabled =
                (checkBox.isVisible.not() || (checkBox.isChecked && checkBox.isVisible)) &&
                (secondaryCheckBox.isVisible.not() || (secondaryCheckBox.isChecked && secondaryCheckBox.isVisible))
        }
    }

    /* companion object
     ===================================================================================*/

    companion object {

        const val TAG = "CheckSizeDialog"

        fun newInstance(warning: ProductReleaseWarning) = CheckSizeDialog().apply {
            arguments = bundleOf("warning" to warning)
        }
    }
}
