package com.dorrivan.kream.ui.account.invalid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.InvalidUserFragmentBinding
import com.dorrivan.kream.ui.account.LoginSignupContract
import com.dorrivan.kream.util.navigateIfPossible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The gate for a signed-in user without a phone number (KreamApp starts InvalidUserActivity for
 * them): written from its callers (Hilt_InvalidUserFragment and its injector, the invalid_user
 * graph, InvalidUserViewModel's calls and InvalidEvent). The user verifies their identity
 * (IdentificationFragment, whose check key comes back as its fragment result) or signs in with
 * another account; a verified number already on another account is offered to move here.
 */
@AndroidEntryPoint
class InvalidUserFragment : Hilt_InvalidUserFragment<InvalidUserFragmentBinding>(InvalidUserFragmentBinding::inflate) {
    override val pageName: String
        get() = "invalid_user"

    private val viewModel: InvalidUserViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener("IdentificationFragment") { _, bundle ->
            viewModel.checkIdentification(bundle.getString("checkKey", ""))
        }
        binding.identifyButton.setOnClickListener { viewModel.navigateIdentification() }
        binding.loginButton.setOnClickListener { viewModel.navigateLoginSignup() }
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleEvent)
    }

    private fun handleEvent(event: InvalidEvent) {
        when (event) {
            InvalidEvent.NavigateIdentification ->
                navigateIfPossible(findNavController(), InvalidFragmentDirections.toInvalidAction())
            InvalidEvent.NavigateLoginSignup -> {
                // Another account: this one signs out first.
                viewModel.logout()
                KreamApp.instance.logout()
                startActivity(LoginSignupContract().createIntent(requireContext(), Unit))
                requireActivity().finish()
            }
            InvalidEvent.ShowInvalidPopup -> dialog(getString(R.string.invalidUserVerifyFailed))
            InvalidEvent.ShowSuspendedUserDialog -> dialog(getString(R.string.suspendedUserMessage), R.string.suspendedUserTitle)
            is InvalidEvent.ShowIdentifiedUserDialog ->
                dialog(getString(R.string.identifiedUserMessage, event.email), R.string.identifiedUserTitle)
            is InvalidEvent.ShowIdentifiedPhoneNumberDialog ->
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.identifiedPhoneNumberTitle)
                    .setMessage(getString(R.string.identifiedPhoneNumberMessage, event.email))
                    .setPositiveButton(R.string.identifiedDialogConfirm) { _, _ -> viewModel.confirmIdentification(event.idKey) }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            InvalidEvent.Finish -> requireActivity().finish()
            InvalidEvent.NavigateReEntry -> {
                // The confirmed number is loaded with the user; the gate closes.
                KreamApp.instance.refreshUser()
                requireActivity().finish()
            }
        }
    }

    private fun dialog(message: String, title: Int? = null) {
        MaterialAlertDialogBuilder(requireContext())
            .apply { title?.let { setTitle(it) } }
            .setMessage(message)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
