package com.dorrivan.kream.ui.setting.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.EditAddressFragmentBinding
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The address editor (a new address, or the one the list hands over as `currentAddress`):
 * written from its callers (Hilt_EditAddressFragment and EditAddressFragmentInjector,
 * EditAddressFragmentArgs, EditAddressViewModel's state and effects, the list's result listener
 * under this screen's name, FindPostalCodeFragment's result). The postal code and the address come
 * from the postal code search (AddressNavigationActions' action); the name, phone and address
 * details are typed; Save is on once the name, a valid phone, the postal code and the details are
 * there. A saved address goes back to the list (and, made default in select mode, to the screen
 * that opened the list). Guessed where the callers are silent: the layout and its texts.
 */
@AndroidEntryPoint
class EditAddressFragment :
    Hilt_EditAddressFragment<EditAddressFragmentBinding>(EditAddressFragmentBinding::inflate) {

    override val pageName: String get() = "EditAddress"
    override val isUsingBinding: Boolean get() = true

    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    private val viewModel by viewModels<EditAddressViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(FindPostalCodeFragment.TAG) { _, bundle ->
            binding.postalCodeText.text = bundle.getString("postal_code_key")
            binding.address1Text.text = bundle.getString("address1_key")
            bundle.getString("address2_key")?.takeIf { it.isNotBlank() }?.let(binding.address2Input::setText)
            onRequiredTextChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back)
        toolbarBinding.toolbar.setTitle(if (viewModel.address == null) R.string.address_add_title else R.string.address_edit_title)
        if (savedInstanceState == null) {
            viewModel.address?.let { address ->
                binding.nameInput.setText(address.nameText)
                binding.phoneInput.setText(address.phoneText)
                binding.postalCodeText.text = address.postalCodeText
                binding.address1Text.text = address.address1Text
                binding.address2Input.setText(address.address2Value)
                binding.defaultCheck.isChecked = address.isDefault
            }
        }
        // A default address stays default: its check can't be taken off here.
        binding.defaultCheck.isEnabled = viewModel.address?.isDefault != true
        binding.nameInput.doAfterTextChanged { onRequiredTextChanged() }
        binding.address2Input.doAfterTextChanged { onRequiredTextChanged() }
        binding.phoneInput.doAfterTextChanged { viewModel.onPhoneNumberChanged(it?.toString().orEmpty()) }
        binding.findPostalCodeButton.setOnClickListener { viewModel.findPostalCode() }
        binding.saveButton.setOnClickListener {
            viewModel.saveNewAddress(
                binding.nameInput.text.toString().trim(),
                binding.phoneInput.text.toString().trim(),
                binding.postalCodeText.text.toString(),
                binding.address1Text.text.toString(),
                binding.address2Input.text.toString().trim(),
                binding.defaultCheck.isChecked
            )
        }
        viewModel.onPhoneNumberChanged(binding.phoneInput.text.toString())
        onRequiredTextChanged()
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    private fun onRequiredTextChanged() {
        viewModel.onRequiredTextChanged(
            binding.nameInput.text.toString(),
            binding.postalCodeText.text.toString(),
            binding.address2Input.text.toString()
        )
    }

    private fun render(state: EditAddressState) {
        binding.phoneError.setVisibleOrGone(state.isInvalidPhoneNumber)
        binding.address2Length.text = state.address2CharLength.toString()
        binding.saveButton.isEnabled = state.isEnteredReceiverName && state.isEnteredPhoneNumber &&
            !state.isInvalidPhoneNumber && state.isEnteredPostalCode && state.isEnteredAddress2
    }

    private fun handleSideEffect(sideEffect: EditAddressSideEffect) {
        when (sideEffect) {
            is EditAddressSideEffect.FindPostalCode, is EditAddressSideEffect.NavigateFindPostalCode ->
                findNavController().navigateIfPossible(AddressNavigationActions.createAction())
            is EditAddressSideEffect.ShowLoading -> binding.saveButton.isEnabled = !sideEffect.visible
            is EditAddressSideEffect.VisibleProgressBar -> binding.saveButton.isEnabled = !sideEffect.visible
            is EditAddressSideEffect.ShowError -> showToast(sideEffect.message)
            is EditAddressSideEffect.AddressSaved -> onSaved(sideEffect.address)
            is EditAddressSideEffect.NavigateBack -> onSaved(sideEffect.address)
        }
    }

    private fun onSaved(address: com.dorrivan.kream.models.user.UserAddress?) {
        setFragmentResult(TAG, bundleOf("currentAddress" to address))
        // Made default in select mode: the screen that opened the list takes it as its address.
        if (address != null) setFragmentResult(AddressListFragment.TAG, bundleOf("currentAddress" to address))
        goBack()
    }

    companion object {
        const val TAG = "EditAddressFragment"
    }
}
