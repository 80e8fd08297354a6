/*
 * Shows the signed-in user's login details (email, phone, password, size) and routes each edit
 * action, keeping its own view model for identification and sharing the parent fragment's view
 * model for the current user. Every emission of the parent's meLiveData updates the app-wide user
 * and redraws the fields through updateUserInfo. A successful identification asks the parent view
 * model to refresh the user. Size changes come back through SizeSelectCallback, and check keys
 * through IdentificationCallback.
 */
package com.dorrivan.kream.ui.setting.profile.edit

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.ui.setting.identification.IdentificationFragment
import com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel
import com.dorrivan.kream.ui.widget.InputBox
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.launch
import shared.app.core.data.getDirectory
import shared.app.core.data.onError
import shared.app.core.data.onSuccess
import shared.app.core.ui.identification.IdentificationCallback
import shared.app.core.ui.setting.size.SizeSelectCallback
import shared.app.core.util.colorOf
import shared.app.core.util.formatPhoneNumber
import shared.app.core.util.show
import shared.app.core.util.showToast

@AndroidEntryPoint
class EditLoginInfoFragment : Hilt_EditLoginInfoFragment(), SizeSelectCallback,
    IdentificationCallback {

    override val screenName: String
        get() = "EditLoginInfo"

    /**
     * Scoped to the parent fragment, so this fragment must be hosted as a child fragment;
     * requireParentFragment throws IllegalStateException otherwise.
     */
    private val parentViewModel: ProfileMainViewModel by viewModels({ requireParentFragment() })
    private val viewModel: EditLoginInfoViewModel by viewModels()

    override val layoutRes: Int
        get() = R.layout.edit_login_info_fragment

    /**
     * Runs in the view model's scope, so the submission is not cancelled when this fragment's view
     * is destroyed; it stops only when that view model is cleared.
     */
    override fun submitCheckKey(checkKey: String) {
        with(viewModel) {
            viewModelScope.launch {
                submitIdentification(checkKey)
            }
        }
    }

    /**
     * The caller must pass a non-null size, because the !! below throws NullPointerException on
     * null. If no user has been loaded yet, the selection is silently dropped.
     */
    override fun updateSize(newSize: String?) {
        val size = newSize!!
        val user = parentViewModel.meLiveData.value ?: return
        with(parentViewModel) {
            viewModelScope.launch {
                updateUserSize(user, size)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Bound to the view lifecycle, so updateUserInfo's requireView calls only run while the
        // view exists.
        parentViewModel.meLiveData.observe(viewLifecycleOwner) {
            KreamApp.getInstance().updateUser(it)
            updateUserInfo(this, it)
        }
        with(viewModel) {
            identificationOkLiveData.observe(viewLifecycleOwner) { result ->
                result.onSuccess {
                    // Only a successful identification triggers a user refresh; errors are ignored
                    // here.
                    parentViewModel.updateMe()
                }
                result.onError {}
            }
            identificationConfirmLiveData.observe(viewLifecycleOwner) { result ->
                result.onSuccess {}
                result.onError {}
            }
        }
        with(view) {
            findViewById<Button>(R.id.editPassword).setOnClickListener {
                val user = parentViewModel.meLiveData.value
                // A missing user counts as not logged in by social account, so the password screen
                // still opens.
                val loggedInBySocial = user?.loggedInBySocial ?: false
                if (!loggedInBySocial) {
                    parentViewModel.navigateToFragment(ChangePasswordFragment())
                } else {
                    showToast(R.string.can_not_change_password_for_social_loggedin)
                }
            }
            findViewById<Button>(R.id.editPhone).setOnClickListener {
                // The identification screen replaces the content of R.id.container in this
                // fragment's child manager. It is added to the back stack, so Back returns to this
                // screen.
                with(childFragmentManager.beginTransaction()) {
                    replace(R.id.container, IdentificationFragment())
                    addToBackStack(null)
                }.commit()
            }
            findViewById<InputBox>(R.id.size).setOnEndIconClickListener {
                SizeSelectDialog().apply {
                    // The current size is put only when it is known, so the dialog gets no current
                    // option for a user without one. The options are copied into an ArrayList
                    // because putStringArrayList accepts only that type.
                    arguments = Bundle().apply {
                        val currentSize = parentViewModel.meLiveData.value?.size?.description
                        if (currentSize != null) putString("current_option_key", currentSize)
                        putStringArrayList(
                            "options_list_key",
                            ArrayList(KreamApp.getInstance().getSizeOptions())
                        )
                    }
                }
                    .show(childFragmentManager, null)
            }
            // Opens the same identification screen as the phone edit button.
            findViewById<Button>(R.id.identify).setOnClickListener {
                with(childFragmentManager.beginTransaction()) {
                    replace(R.id.container, IdentificationFragment())
                    addToBackStack(null)
                }.commit()
            }
            // The email field is always dimmed, whether or not the user is identified.
            findViewById<InputBox>(R.id.email).setEditorTextColor(
                colorOf(
                    R.color.colorOnBackground_a30
                )
            )
        }
    }

    companion object {
        /**
         * Takes the fragment as a parameter because a companion function has no instance of its
         * own. It must be called only while the fragment has a view.
         */
        private fun updateUserInfo(fragment: EditLoginInfoFragment, user: User) {
            // A null identified flag counts as false. In that case the identification view and
            // button container are shown, the password, phone and size controls are disabled, and
            // their text is dimmed. When the flag is true, the reverse applies.
            val identified = user.identified ?: false
            fragment.requireView().findViewById<TextView>(R.id.identificationView).show(!identified)
            fragment.requireView().findViewById<LinearLayout>(R.id.buttonContainer)
                .show(!identified)
            with(fragment.requireView()) {
                findViewById<InputBox>(R.id.email).setEditorText(user.email)
                // A null phone number is passed through as null, without formatting.
                findViewById<InputBox>(R.id.phone).setEditorText(user.tel?.let {
                    formatPhoneNumber(
                        it
                    )
                })
                findViewById<InputBox>(R.id.size).setEditorText(user.size.description)
                findViewById<Button>(R.id.editPassword).isEnabled = identified
                findViewById<Button>(R.id.editPhone).isEnabled = identified
                findViewById<InputBox>(R.id.size).isEnabled = identified
                findViewById<InputBox>(R.id.password).setEditorTextColor(
                    colorOf(
                        if (identified) R.color.colorOnBackground
                        else R.color.colorOnBackground_a30
                    )
                )
                findViewById<InputBox>(R.id.phone).setEditorTextColor(
                    colorOf(
                        if (identified) R.color.colorOnBackground
                        else R.color.colorOnBackground_a30
                    )
                )
                findViewById<InputBox>(R.id.size).setEditorTextColor(
                    colorOf(
                        if (identified) R.color.colorOnBackground
                        else R.color.colorOnBackground_a30
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        // onDestroy runs before the fragment is detached, so requireContext still has a context
        // here.
        val context = requireContext()
        // Remove the cached profile files
        try {
            // If the directory lookup returns null, the safe call skips the deletion. The catch
            // swallows IOException so that super.onDestroy always runs.
            context.getDirectory("profiles")?.deleteRecursively()
        } catch (e: IOException) {
        }
        super.onDestroy()
    }

}
