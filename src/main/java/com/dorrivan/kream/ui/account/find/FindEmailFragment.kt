package com.dorrivan.kream.ui.account.find

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.FragmentFindEmailBinding
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Finds the account's email by its phone number (the login screen's "find email"). Written from
 * its callers: Hilt_FindEmailFragment and FindEmailFragmentInjector, the login_signup graph,
 * FindEmailViewModel's calls, state and events. The button waits for a number of the phone
 * pattern; the email found opens FindEmailResultFragment.
 */
@AndroidEntryPoint
class FindEmailFragment : Hilt_FindEmailFragment<FragmentFindEmailBinding>(FragmentFindEmailBinding::inflate) {
    override val pageName: String
        get() = "find_email"

    private val viewModel: FindEmailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phoneInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPhoneNumberTextChanged(binding.phoneInput.text)
            }
        })
        binding.findButton.setOnClickListener { viewModel.findEmail(binding.phoneInput.text.trim().replace("-", "")) }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEffect)
    }

    private fun render(state: FindEmailState) {
        if (state.isInvalidPhone) binding.phoneInput.setErrorRes(R.string.invalidPhoneNumber) else binding.phoneInput.clearError()
        binding.findButton.isEnabled = state.isEnteredPhone && !state.isInvalidPhone
    }

    private fun handleEffect(effect: FindPasswordEffect) {
        when (effect) {
            is FindPasswordEffect.Toast2 -> showToast(effect.messageId)
            is FindPasswordEffect.NavigateFindEmailResult ->
                findNavController().navigate(R.id.findEmailResultFragment, bundleOf(FindEmailResultFragment.EMAIL_KEY to effect.email))
        }
    }
}
