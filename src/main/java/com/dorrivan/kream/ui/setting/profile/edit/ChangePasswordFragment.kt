/*
 * Runs a password-change screen inside a parent fragment and shares that parent's
 * ProfileMainViewModel. Text watchers on the old and new password boxes check each value against
 * Validator.passwordPattern on every edit, show an error while non-empty input fails, and
 * recompute whether Save is enabled. Save sends both trimmed values to the shared view model, and
 * a success result on changePasswordResult leads back out. Every exit, whether by system back,
 * toolbar or success, runs the back callback registered in onAttach.
 */
package com.dorrivan.kream.ui.setting.profile.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.core.common.extension.onError
import app.core.common.extension.onSuccess
import com.dorrivan.kream.util.SimpleTextWatcher
import app.core.common.util.Validator
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel
import com.dorrivan.kream.ui.widget.InputBox
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    override val screenName = "ChangePassword"
    override val useBaseLayout = true
    override val layoutRes = R.layout.change_password_fragment

    /**
     * The view model is scoped to the parent fragment, so this screen and the parent see one
     * instance; requireParentFragment throws if the fragment is not nested.
     */
    private val parentViewModel: ProfileMainViewModel by viewModels({ requireParentFragment() })

    companion object {
        // Save is enabled only when both passwords match the password pattern and have input
        fun updateSaveButton(fragment: ChangePasswordFragment) {
            val save: Button = fragment.requireView().findViewById(R.id.save)
            // Both boxes must be non-empty and match the pattern, so a valid old password with an
            // empty new one leaves Save disabled; requireView throws if called before the view
            // exists.
            save.isEnabled = Validator.passwordPattern.matcher(fragment.requireView().findViewById<InputBox>(R.id.oldPassword).text.trim().toString()).matches() && fragment.requireView().findViewById<InputBox>(
                R.id.oldPassword
            ).hasInput()
                    && Validator.passwordPattern.matcher(fragment.requireView().findViewById<InputBox>(R.id.newPassword).text.trim().toString()).matches() && fragment.requireView().findViewById<InputBox>(R.id.newPassword).hasInput()
        }
    }

    private val oldPasswordWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // An error appears only when there is input that fails the pattern, so an emptied
            // field takes the else branch instead of showing an error.
            if (!Validator.passwordPattern.matcher(
                    requireView().findViewById<InputBox>(R.id.oldPassword).text.trim().toString()
                ).matches() && requireView().findViewById<InputBox>(R.id.oldPassword).hasInput()
            )
                requireView().findViewById<InputBox>(R.id.oldPassword)
                    .showError(R.string.incorrect_password)
            else
                requireView().findViewById<InputBox>(R.id.oldPassword).setMessage("")

            // Either field changes Save's state, so each keystroke re-evaluates it.
            updateSaveButton(this@ChangePasswordFragment)
        }
    }

    private val newPasswordWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!Validator.passwordPattern.matcher(
                    requireView().findViewById<InputBox>(R.id.newPassword).text.trim().toString()
                ).matches() && requireView().findViewById<InputBox>(R.id.newPassword).hasInput()
            )
                requireView().findViewById<InputBox>(R.id.newPassword)
                    .showError(R.string.incorrect_password)
            else
                requireView().findViewById<InputBox>(R.id.newPassword).setMessage("")

            updateSaveButton(this@ChangePasswordFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner and enabled from the start, the
        // callback only handles back while the fragment is started and is dropped when it is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireParentFragment().L().G()
                requireParentFragment().L().d0()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: MaterialToolbar = requireView().findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.common_appbar_back)
        toolbar.setTitle(R.string.change_password)

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // no stale views are touched.
        parentViewModel.changePasswordResult.observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                // This goes through the activity's back dispatcher, so it runs the callback from
                // onAttach.
                activity?.onBackPressed()
            }
            result.onError { }
        }

        requireView().findViewById<InputBox>(R.id.oldPassword).addTextWatcher(oldPasswordWatcher)
        requireView().findViewById<InputBox>(R.id.newPassword).addTextWatcher(newPasswordWatcher)

        // Values are trimmed exactly as during validation, so what is sent is what was checked.
        requireView().findViewById<Button>(R.id.save).setOnClickListener {
            parentViewModel.changePassword(
                requireView().findViewById<InputBox>(R.id.oldPassword).text.trim().toString(),
                requireView().findViewById<InputBox>(R.id.newPassword).text.trim().toString()
            )
        }

        // Posting defers the keyboard request until the box has been attached and laid out.
        requireView().findViewById<InputBox>(R.id.oldPassword).post {
            requireView().findViewById<InputBox>(R.id.oldPassword).showKeyboard(activity)
        }

    }

    /**
     * The toolbar's back icon takes the same path as the system back button.
     */
    override fun onNavigationClick() {
        activity?.onBackPressed()
    }

}
