package com.dorrivan.kream.ui.setting.logininfo.password

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorrivan.kream.databinding.ChangePasswordFragmentBinding
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The password change (login info's "change" and the password-expiry guide open it). Written from
 * its callers: Hilt_ChangePasswordFragment and ChangePasswordFragmentComponent,
 * ChangePasswordViewModel's calls, state and events. Save is enabled once both fields hold a
 * password of the app's pattern; a wrong current password shows the app's message.
 */
@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<ChangePasswordFragmentBinding>(ChangePasswordFragmentBinding::inflate) {
    override val pageName: String
        get() = "change_password"

    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.oldPassword.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onOldPasswordChanged(binding.oldPassword.text.trim())
            }
        })
        binding.newPassword.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onNewPasswordChanged(binding.newPassword.text.trim())
            }
        })
        binding.save.setOnClickListener {
            viewModel.changePassword(binding.oldPassword.text.trim(), binding.newPassword.text.trim())
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEvent)
    }

    private fun render(state: ChangePasswordState) {
        binding.save.isEnabled = state.canSubmit
    }

    private fun handleEvent(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.SetProgressBarVisible -> binding.progressBar.setVisibleOrGone(event.visible)
            is ChangePasswordEvent.ShowToast -> showToast(event.messageId)
            ChangePasswordEvent.NavigateBack -> goBack()
        }
    }
}
