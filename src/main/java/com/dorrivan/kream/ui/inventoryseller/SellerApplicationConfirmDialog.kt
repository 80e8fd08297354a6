/*
 * Asks the user to confirm a seller application: close only dismisses the dialog, while complete
 * first posts an empty fragment result under the dialog's name and then dismisses it.
 */
package com.dorrivan.kream.ui.inventoryseller

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.SellerApplicationConfirmDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellerApplicationConfirmDialog : Hilt_SellerApplicationConfirmDialog<SellerApplicationConfirmDialogBinding>(
        SellerApplicationConfirmDialogBinding::inflate
) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            close.setOnClickListener {
                this@SellerApplicationConfirmDialog.dismiss()
            }
            // Completing confirms the application: the fragment listens for this dialog's result.
            complete.setOnClickListener {
                // The key must match the key the listener registers with; the bundle is empty
                // because the event itself is the whole signal.
                setFragmentResult("SellerApplicationConfirmDialog", bundleOf())
                this@SellerApplicationConfirmDialog.dismiss()
            }
        }
    }
}
