/*
 * Shows the help texts held by the parent fragment's PointViewModel in a dialog, adding one
 * inflated row per text to a container, with a close button that dismisses it.
 */
package com.dorrivan.kream.ui.my.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.dorrivan.kream.databinding.HelpDialogBinding
import com.dorrivan.kream.databinding.HelpItemBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpDialog : Hilt_HelpDialog<HelpDialogBinding>(HelpDialogBinding::inflate) {

    /**
     * The ViewModel is scoped to the parent fragment so this dialog reads that fragment's
     * instance; if the dialog has no parent fragment, requireParentFragment throws.
     */
    private val parentViewModel : PointViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding){
            close.setOnClickListener { this@HelpDialog.dismiss() }
            parentViewModel.helpTexts.forEach {
                container.addView(HelpItemBinding.inflate(LayoutInflater.from(requireContext()), container, false).apply { text.setText(it) }.root)
            }
        }
    }
}
