/*
 * Wires the shipment form to AddShipmentViewModel: taps on the company field and the submit button
 * call the view model, the company picker's result comes back through the child fragment manager,
 * and state and side effects are observed for as long as the view lives. renderState redraws the
 * company label, the tracking field and the submit button from each state. handleSideEffect opens
 * the picker and dialogs, shows toasts, and on a completed sale or return sets the fragment result
 * before leaving.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.AddShipmentFragmentBinding
import com.dorrivan.kream.ui.transaction.sell.logistics.LogisticsSelectDialog
import com.dorrivan.kream.util.showToastMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The shipment entry: a logistics company and a tracking number for a sale (the selling detail's
 * "Enter tracking number") or a return; the saved detail goes back to the caller under TAG.
 */
@AndroidEntryPoint
class AddShipmentFragment :
    Hilt_AddShipmentFragment<AddShipmentFragmentBinding>(AddShipmentFragmentBinding::inflate) {

    private val viewModel: AddShipmentViewModel by viewModels()

    override val pageName: String
        get() = "AddShipment"

    companion object {
        /**
         * Used as the fragment result key, so callers must listen under this same string to
         * receive the saved detail.
         */
        const val TAG = "AddShipmentFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.logisticsCompanyText.setOnClickListener { viewModel.showLogisticsCompanySelector() }
        // The listener sits on childFragmentManager because the picker is shown there under
        // LogisticsSelectDialog.TAG, and it is bound to viewLifecycleOwner so it goes away with
        // the view.
        childFragmentManager.setFragmentResultListener(LogisticsSelectDialog.TAG, viewLifecycleOwner) { _, bundle ->
            val companyId = bundle.getInt("logistics_company_id_key", -1)
            // A missing key reads back as -1, so a result without a company leaves the selection
            // unchanged.
            if (companyId != -1) viewModel.selectedLogisticsCompanyId(companyId)
        }
        binding.submitButton.setOnClickListener {
            // Leading and trailing spaces are trimmed before the view model sees the number.
            viewModel.save(binding.trackingNumberInput.text.toString().trim())
        }
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun renderState(state: AddShipmentState) {
        val company = state.findSelectedLogisticsCompany()
        // With no matching company the field shows the hint string instead of a name.
        binding.logisticsCompanyText.text = company?.companyName ?: getString(R.string.add_shipment_company_hint)
        // The saved code is only written into an empty field, so later renders do not overwrite
        // what the user has typed.
        if (binding.trackingNumberInput.text.isNullOrEmpty() && state.selectedTrackingCode != null) {
            binding.trackingNumberInput.setText(state.selectedTrackingCode)
        }
        // Only a selected company enables submitting; the tracking number is not checked here.
        binding.submitButton.isEnabled = company != null
    }

    private fun handleSideEffect(sideEffect: SellUiEvent) {
        // In the home-pick guide, only the positive button applies the company change; the
        // negative button just closes the dialog.
        when (sideEffect) {
            is SellUiEvent.ShowToast -> showToastMessage(sideEffect.message)
            is SellUiEvent.ShowCompanySelector ->
                LogisticsSelectDialog().apply { arguments = sideEffect.bundle }
                    .show(childFragmentManager, LogisticsSelectDialog.TAG)
            is SellUiEvent.ShowHomePickLogisticsGuideDialog ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.logistics_company_confirm_title)
                    .setMessage(R.string.logistics_company_confirm_message)
                    .setNegativeButton(R.string.dialog_negative, null)
                    .setPositiveButton(R.string.dialog_positive) { _, _ ->
                        viewModel.logisticsCompanyChanged(sideEffect.companyId)
                    }
                    .show()
            is SellUiEvent.SellShipmentCompleted -> {
                // The result is set before goBack, so the caller gets the ask detail under
                // "askDetail", and a return below sends the bid detail under "bidDetail".
                setFragmentResult(TAG, bundleOf("askDetail" to sideEffect.askDetail))
                goBack()
            }
            is SellUiEvent.ReturnShipmentCompleted -> {
                setFragmentResult(TAG, bundleOf("bidDetail" to sideEffect.bidDetail))
                goBack()
            }
        }
    }
}
