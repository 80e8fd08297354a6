/*
 * Shows a list of banks, marks the one whose id arrived in the arguments, and returns the tapped
 * bank to the caller as a fragment result. onCreate reads the id before onViewCreated builds the
 * list, so the marking depends on that order. A row tap posts the result and closes the dialog.
 * The button closes it without a result.
 */
package com.dorrivan.kream.ui.setting.payout

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.databinding.BankSelectDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankSelectDialog :
    Hilt_BankSelectDialog<BankSelectDialogBinding>(BankSelectDialogBinding::inflate) {

    private var selectedBankId: Int = -1
    /**
     * The caller must listen for "bank_select_key" and read the bank's bankValue from "bank_key".
     */
    var adapter = BankAdapter { item ->
        setFragmentResult(
            "bank_select_key", bundleOf(
                "bank_key" to item.bankValue
            )
        )
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog has no arguments. A missing key makes getInt
        // return 0.
        selectedBankId = requireArguments().getInt(
            "current_bank_id_key",
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        fun dismissOnClick(view: View) {
            dismiss()
        }
        binding.button.setOnClickListener(::dismissOnClick)

        binding.recycler.apply {
            itemAnimator = null
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@BankSelectDialog.adapter
        }

        adapter.submitList(
            KreamApp.instance.banks?.map {
                BankAdapterItem(
                    it,
                    it.id == selectedBankId
                )
            }
                ?: emptyList()
        )
    }
}
