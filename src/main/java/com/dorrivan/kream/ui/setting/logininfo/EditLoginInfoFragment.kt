/*
 * Forwards each tap on the login info page to the view model as an intent and draws the signed-in
 * user from its state. The view model's one-off events become navigation, dialogs, toasts or
 * snackbars. Two results flow back in: the identification screen's check key arrives through this
 * fragment's own result listener, and the size dialog's pick arrives through the child fragment
 * manager. Both are handed to the view model, whose new state then redraws the fields.
 */
package com.dorrivan.kream.ui.setting.logininfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.EditLoginInfoFragmentBinding
import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The login info page (the settings hub's first menu row). Written from its callers:
 * Hilt_EditLoginInfoFragment and EditLoginInfoFragmentInjector, EditLoginInfoViewModel's calls,
 * state and events, LoginInfoFragmentDirections. It shows the signed-in user's email, phone and
 * shoe size; the password change, phone change (identification) and deregistration open from it.
 * The older page in setting/profile/edit (on ProfileMainViewModel's LiveData) stays out.
 */
@AndroidEntryPoint
class EditLoginInfoFragment : Hilt_EditLoginInfoFragment<EditLoginInfoFragmentBinding>(EditLoginInfoFragmentBinding::inflate) {
    override val pageName: String
        get() = "login_info"

    /**
     * The view model is scoped to the fragment, so it outlives view recreation and keeps the
     * loaded user.
     */
    private val viewModel: EditLoginInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // None of these handlers acts directly. The view model decides the outcome and answers
        // with a LoginInfoEvent in handleEvent.
        binding.editPhone.setOnClickListener { viewModel.onClickEditPhone() }
        binding.editPassword.setOnClickListener { viewModel.onClickEditPassword() }
        binding.deregister.setOnClickListener { viewModel.onClickDeregister() }
        binding.size.setOnEndIconClickListener { viewModel.onClickSize() }

        // IdentificationFragment answers with the check key of the finished verification.
        setFragmentResultListener("IdentificationFragment") { _, bundle ->
            bundle.getString("checkKey")?.let { viewModel.checkIdentification(it) }
        }
        // SizeSelectDialog is shown on childFragmentManager, so the listener has to sit on that
        // manager. The key and the "newSize" entry must match what the dialog sets.
        childFragmentManager.setFragmentResultListener("SelectSizeKey", viewLifecycleOwner) { _, result ->
            result.getString("newSize")?.let { viewModel.updateSize(it) }
        }
        // State and side effects are collected only while the view is alive.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEvent)
    }

    /**
     * Fills the three read-only fields from the current user.
     */
    private fun render(state: EditLoginInfoState) {
        // Until a user is loaded nothing is drawn, and the fields keep their earlier text.
        val user = state.user ?: return
        binding.email.setEditorText(user.email)
        binding.phone.setEditorText(user.phone)
        // The shoe size comes from the user's preferences, not from a top-level field.
        binding.size.setEditorText(user.preferences.shoeSize)
    }

    /**
     * Each event is handled once; a toast or snackbar takes a string resource id from the event.
     */
    private fun handleEvent(event: LoginInfoEvent) {
        when (event) {
            is LoginInfoEvent.Toast -> showToast(event.messageId)
            is LoginInfoEvent.ShowSnackBar -> Snackbar.make(binding.root, event.messageId, Snackbar.LENGTH_SHORT).show()
            // The verification's check key returns through the "IdentificationFragment" listener
            // set up above.
            LoginInfoEvent.NavigateIdentification ->
                findNavController().navigateIfPossible(LoginInfoFragmentDirections.actionToIdentification())
            LoginInfoEvent.NavigateChangePassword ->
                findNavController().navigateIfPossible(LoginInfoFragmentDirections.actionToChangePassword())
            LoginInfoEvent.NavigateDeregister ->
                findNavController().navigateIfPossible(LoginInfoFragmentDirections.actionToDeregister())
            // These dialogs only inform the user. The exception is the phone-number dialog, whose
            // confirm button passes event.idKey to confirmIdentification; cancelling drops that
            // key.
            LoginInfoEvent.ShowSuspendedUserDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.suspendedUserTitle)
                .setMessage(R.string.suspendedUserMessage)
                .setPositiveButton(R.string.confirm, null)
                .show()
            is LoginInfoEvent.ShowIdentifiedUserDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.identifiedUserTitle)
                .setMessage(getString(R.string.identifiedUserMessage, event.email))
                .setPositiveButton(R.string.confirm, null)
                .show()
            is LoginInfoEvent.ShowIdentifiedPhoneNumberDialog -> MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.identifiedPhoneNumberTitle)
                .setMessage(getString(R.string.identifiedPhoneNumberMessage, event.email))
                .setPositiveButton(R.string.identifiedDialogConfirm) { _, _ -> viewModel.confirmIdentification(event.idKey) }
                .setNegativeButton(R.string.cancel, null)
                .show()
            is LoginInfoEvent.ShowSizeSelectDialog -> SizeSelectDialog().apply {
                // The bundle holds the dialog type, the current size and the option keys, as built
                // by SizeSelectDialog.createArgs.
                arguments = event.bundle
                // The dialog is shown on the child manager with no tag, which is why its result
                // reaches the child-manager listener.
                show(this@EditLoginInfoFragment.childFragmentManager, null)
            }
        }
    }
}
