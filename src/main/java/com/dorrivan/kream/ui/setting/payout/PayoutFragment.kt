package com.dorrivan.kream.ui.setting.payout

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.PayoutFragmentBinding
import com.dorrivan.kream.models.user.Bank
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The payout account (the settings hub's "Payout account"): written from its callers
 * (Hilt_PayoutFragment and PayoutFragmentInjector, PayoutViewModel's calls, state and PayoutEvent,
 * BankSelectDialog's argument and result). The registered account shows on top; the bank row opens
 * the sheet of banks; the account number and the holder's name go to the view model as typed; Save
 * asks first when an account is registered (the new one replaces it), then registers it and goes
 * back. Guessed where the callers are silent: the layout and its texts, Save on once a bank, a
 * number and a name are in, the confirmation's text.
 */
@AndroidEntryPoint
class PayoutFragment : Hilt_PayoutFragment<PayoutFragmentBinding>(PayoutFragmentBinding::inflate) {
    override val pageName: String
        get() = "payout"

    private val viewModel: PayoutViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.setFragmentResultListener("bank_select_key", viewLifecycleOwner) { _, bundle ->
            BundleCompat.getParcelable(bundle, "bank_key", Bank::class.java)?.let { viewModel.updateBank(it) }
        }
        binding.currentText.text = viewModel.payoutAccount?.let {
            getString(R.string.payout_current, it.bank.name, it.account, it.ownerName)
        } ?: getString(R.string.payout_none)
        val watcher = object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onInputTextChanged(binding.accountInput.text.toString().trim(), binding.nameInput.text.toString().trim())
            }
        }
        binding.accountInput.addTextChangedListener(watcher)
        binding.nameInput.addTextChangedListener(watcher)
        binding.bankText.setOnClickListener { viewModel.showBankSelectDialog() }
        binding.saveButton.setOnClickListener { viewModel.onClickSave() }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handle)
    }

    private fun render(state: PayoutState) {
        binding.bankText.text = state.bank?.name ?: getString(R.string.payout_bank_hint)
        binding.saveButton.isEnabled = state.bank != null && state.account.isNotBlank() && state.name.isNotBlank()
    }

    private fun handle(event: PayoutEvent) {
        when (event) {
            is PayoutEvent.ShowBankSelectDialog -> BankSelectDialog().apply {
                arguments = bundleOf("current_bank_id_key" to event.bankId)
            }.show(childFragmentManager, null)
            is PayoutEvent.VisibleProgressBar -> setVisibleOrGone(binding.progressBar, event.visible)
            is PayoutEvent.Toast -> showToast(event.messageId)
            PayoutEvent.ShowSaveConfirmDialog -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.payout_replace_confirm)
                .setPositiveButton(R.string.confirm) { _, _ -> viewModel.savePayout() }
                .setNegativeButton(R.string.cancel, null)
                .show()
            is PayoutEvent.NavigateBack -> if (!findNavController().popBackStack()) requireActivity().finish()
        }
    }
}
