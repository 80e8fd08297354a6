/*
 * Each keystroke in either field is forwarded to FindPasswordViewModel, which keeps the entered
 * and invalid flags in FindPasswordState. render turns that state into field errors and the
 * enabled state of the find button. A tap sends the cleaned phone number and email to the view
 * model. Its one-off SideEffects then either move on to the result screen or show a toast.
 */
package com.dorrivan.kream.ui.account.find

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.FragmentFindPasswordBinding
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Resets the password of the account with this phone number and email (the login screen's "find
 * password"): the server sends a temporary password to the phone. Written from its callers:
 * Hilt_FindPasswordFragment and FindPasswordFragmentInjector, the login_signup graph,
 * FindPasswordViewModel's calls, state and events.
 */
@AndroidEntryPoint
class FindPasswordFragment : Hilt_FindPasswordFragment<FragmentFindPasswordBinding>(FragmentFindPasswordBinding::inflate) {
    override val pageName: String
        get() = "find_password"

    private val viewModel: FindPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phoneInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole current field text is passed each time, not just the changed
                // characters.
                viewModel.onPhoneNumberTextChanged(binding.phoneInput.text)
            }
        })
        binding.emailInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailTextChanged(binding.emailInput.text)
            }
        })
        binding.findButton.setOnClickListener {
            // Only the phone loses its dashes: " 123-4567 " is sent as "1234567", while the email
            // is only trimmed.
            viewModel.findPassword(binding.phoneInput.text.trim().replace("-", ""), binding.emailInput.text.trim())
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEffect)
    }

    private fun render(state: FindPasswordState) {
        if (state.isInvalidPhone) binding.phoneInput.setErrorRes(R.string.invalidPhoneNumber) else binding.phoneInput.clearError()
        if (state.isInvalidEmail) binding.emailInput.setErrorRes(R.string.emailInvalidError) else binding.emailInput.clearError()
        // All four flags must agree, so a valid phone with an empty email still leaves the button
        // off.
        binding.findButton.isEnabled = state.isEnteredPhone && !state.isInvalidPhone && state.isEnteredEmail && !state.isInvalidEmail
    }

    private fun handleEffect(effect: SideEffect) {
        when (effect) {
            // PasswordResetSent is an object, so it is matched by equality, while ShowError
            // carries the string resource to toast.
            SideEffect.PasswordResetSent -> findNavController().navigate(R.id.findPasswordResultFragment)
            is SideEffect.ShowError -> showToast(effect.messageId)
        }
    }
}
