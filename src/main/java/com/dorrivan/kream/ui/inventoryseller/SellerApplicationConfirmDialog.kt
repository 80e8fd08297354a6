package com.dorrivan.kream.ui.inventoryseller

import android.os.Bundle
import android.view.View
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
            // Both buttons only dismiss the dialog; completing takes no further action here.
            complete.setOnClickListener {
                this@SellerApplicationConfirmDialog.dismiss()
            }
        }
    }
}
