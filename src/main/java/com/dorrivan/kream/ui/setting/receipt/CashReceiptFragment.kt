/*
 * Shows and saves the default cash receipt type. Tapping the type row asks the view model to open
 * the type picker, and the picker's fragment result changes the type and clears the number field.
 * Typing and the agreement box feed the view model, whose state decides which fields show and
 * whether Save is enabled. Save also goes through the view model, which answers with an event that
 * becomes a confirmation dialog. Confirming either deletes the setting (AutoIssue) or saves the
 * trimmed number, and progress and a saved toast come back as further events.
 */
package com.dorrivan.kream.ui.setting.receipt

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.CashReceiptFragmentBinding
import com.dorrivan.kream.models.user.CashReceiptType
import com.dorrivan.kream.util.CashReceiptUtils
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The default cash receipt (the settings hub's "Cash receipts"): written from its callers
 * (Hilt_CashReceiptFragment and CashReceiptFragmentInjector, CashReceiptViewModel's state and
 * CashReceiptItemEvent, CashReceiptSelectDialog's directions and result). The type row opens the
 * type sheet; a phone number or a card number needs its number and the agreement; Save asks, then
 * stores the type (automatic issue has no stored setting: it deletes the one there was). Guessed
 * where the callers are silent: the layout and its texts, the confirmation's text.
 */
@AndroidEntryPoint
class CashReceiptFragment : Hilt_CashReceiptFragment<CashReceiptFragmentBinding>(CashReceiptFragmentBinding::inflate) {
    override val pageName: String
        get() = "cash_receipt"

    private val viewModel: CashReceiptViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener hears results posted under the select dialog's TAG. A bundle whose
        // "cash_receipt_key" value is missing or is not a CashReceiptType is ignored.
        setFragmentResultListener(CashReceiptSelectDialog.TAG) { _, bundle ->
            (bundle.getSerializable("cash_receipt_key") as? CashReceiptType)?.let {
                // The field is cleared before the type changes, so a number typed for the old type
                // is not carried over to the new one.
                binding.identifierInput.setEditorText("")
                viewModel.changeCashReceipt(it)
            }
        }
        // The number is restored from the view model's state, so it comes back when the view is
        // recreated. It is set before the watcher is added below.
        binding.identifierInput.setEditorText(viewModel.state.identifierText)
        binding.identifierInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The field's whole current text is read instead of the watcher's s argument.
                viewModel.onInputTextChanged(binding.identifierInput.text)
            }
        })
        binding.typeText.setOnClickListener { viewModel.navigateSelectDialog() }
        binding.agreementCheck.setOnCheckedChangeListener { _, checked -> viewModel.onAgreementCheckedChange(checked) }
        // Save does not store anything itself. The view model answers with
        // CashReceiptTypeSelected, which opens the confirmation in handle.
        binding.saveButton.setOnClickListener { viewModel.navigateConfirmDialog() }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handle)
    }

    private fun render(state: CashReceiptState) {
        binding.typeText.text = CashReceiptUtils.getTypeHint(state.receiptType)
        binding.descriptionText.text = CashReceiptUtils.getTypeDescription(state.receiptType)
        // Only the phone and card types need a number and the agreement; every other type hides
        // both.
        val person = state.receiptType == CashReceiptType.PersonPhone || state.receiptType == CashReceiptType.PersonCard
        setVisibleOrGone(binding.identifierInput, person)
        setVisibleOrGone(binding.agreementCheck, person)
        // The hint is updated only while the field is shown.
        if (person) binding.identifierInput.setEditorHint(CashReceiptUtils.getTypeHint(state.receiptType))
        binding.saveButton.isEnabled = state.isValid
    }

    private fun handle(event: CashReceiptItemEvent) {
        when (event) {
            is CashReceiptItemEvent.CashReceiptTypeDeselected -> findNavController().navigateIfPossible(
                CashReceiptSelectDialogDirections.actionCashReceiptFragmentToCashReceiptSelectDialog(event.cashReceiptType)
            )
            is CashReceiptItemEvent.CashReceiptTypeSelected -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.cash_receipt_save_confirm)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    if (event.cashReceiptType == CashReceiptType.AutoIssue) viewModel.deleteCashReceipt()
                    else viewModel.saveCashReceipt(binding.identifierInput.text.trim())
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
            is CashReceiptItemEvent.SelectionToggled -> {
                // While isSelected is true the progress bar shows and Save is disabled. When it is
                // false, Save goes back to the state's isValid: true and valid gives disabled,
                // false and valid gives enabled.
                setVisibleOrGone(binding.progressBar, event.isSelected)
                binding.saveButton.isEnabled = !event.isSelected && viewModel.state.isValid
            }
            is CashReceiptItemEvent.CashReceiptTypeChanged -> showToast(R.string.cash_receipt_saved)
        }
    }
}
