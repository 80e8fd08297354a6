/*
 * Runs a signup screen in which text watchers, focus changes and clicks forward the form's input
 * to SignupViewModel, and an Orbit observe call feeds its state back to renderState and its
 * one-off events to handleSideEffect. State decides the field error messages, the shoe size text
 * and whether submit is enabled. Events toggle a progress overlay, show dialogs, navigate, and
 * trigger registration with the form values read at that moment. When social login info exists,
 * the email and password inputs are hidden and a read-only field shows the social id. After
 * completion, a summary dialog is shown, and dismissing it asks for notification permission before
 * the activity finishes.
 */
package com.dorrivan.kream.ui.account.signup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.eazypermissions.dsl.PermissionManager
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.formatDate
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.navigate
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSignupBinding
import com.eazypermissions.common.model.PermissionResult
import org.orbitmvi.orbit.viewmodel.observe
import social.auth.isApple
import social.auth.isNaver
import java.util.Date
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@AndroidEntryPoint
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class SignupFragment : Hilt_SignupFragment<FragmentSignupBinding>(FragmentSignupBinding::inflate) {
    /**
     * Scoped to this fragment, so the same view model instance survives view recreation while the
     * fragment itself stays alive.
     */
    private val signupViewModel by viewModels<SignupViewModel>()

    override val isUsingBinding: Boolean
        get() = true

    override val pageName: String
        get() = PAGE_NAME

    /**
     * Sends the whole current field text rather than the callback's CharSequence, so the view
     * model always sees the field as it now reads.
     */
    private val idWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            signupViewModel.onEmailChanged(binding.inputFirst.text)
        }
    }

    private val passwordWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            signupViewModel.onPasswordChanged(binding.inputSecond.text)
        }
    }

    private val passwordCheckWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            signupViewModel.onPasswordCheckChanged(binding.inputThird.text)
        }
    }

    /**
     * Attached to checkBoxFifth in onViewStateRestored; because OnCheckedChangeListener also fires
     * on programmatic changes, the marketing flag follows checkBoxFifth even when the child boxes
     * recompute it.
     */
    private val checkAllListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        signupViewModel.setMarketingAgreed(isChecked)
    }

    /**
     * The callback is registered against this fragment's lifecycle, so it is removed when the
     * fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the progress overlay (includedRow) is visible, the callback stays enabled
                // and does nothing, so back presses are swallowed during a request.
                if (binding.includedRow.root.visibility != View.VISIBLE) {
                    // Disabling first means any back dispatch that follows skips this callback
                    // instead of running the tracking and goBack again.
                    isEnabled = false
                    signupViewModel.onBackPressed()
                    goBack()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means first creation, so the page view is logged once and not again after
        // a configuration change or process restore.
        if (savedInstanceState == null) {
            signupViewModel.trackEvent(
                name = "view_page_sign_up",
                params = mapOf(
                    "screen_name" to PAGE_NAME,
                    "sign_type" to (signupViewModel.socialLoginInfo()?.uid ?: "email")
                )
            )
        }

        // Listens on childFragmentManager because SizeSelectDialog is shown there in
        // handleSideEffect; the key must match the one the dialog uses, and a result without
        // "newSize" is ignored.
        childFragmentManager.setFragmentResultListener(
            "SelectSizeKey",
            this
        ) { requestKey, result ->
            result.getString("newSize")?.let {
                signupViewModel.selectSize(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseBinding.toolbar.apply {
            // Only the email signup gets the fixed title; the social flow leaves whatever title
            // the toolbar already has.
            if (signupViewModel.socialLoginInfo() == null) {
                setTitle(R.string.signupTitle)
            }

            setNavigationIcon(R.drawable.back_icon)
        }

        setFragmentResultListener("IdentificationFragment") { requestKey, bundle ->
            val ci = bundle.getString("checkKey", "")
            signupViewModel.onIdentificationResult(ci)
        }

        // Email availability is checked only when the field loses focus, not on every keystroke,
        // using trimmed text.
        binding.inputFirst.setOnEditTextFocusChanged { hasFocus ->
            if (!hasFocus) {
                signupViewModel.checkEmail(binding.inputFirst.text.trim())
            }
        }

        binding.inputThird.setOnEditTextFocusChanged { hasFocus ->
            if (!hasFocus) {
                signupViewModel.checkPasswordCheck(binding.inputThird.text.trim())
            }
        }

        // checkBoxFifth acts as the "all" box for checkBoxSixth and checkBoxSeventh; click
        // listeners fire only on user taps, so these programmatic sets do not cascade back.
        binding.checkBoxFifth.setOnClickListener {
            binding.checkBoxSeventh.isChecked = binding.checkBoxFifth.isChecked
            binding.checkBoxSixth.isChecked = binding.checkBoxFifth.isChecked
            // Clearing focus from inputThird fires its focus-loss check if it was focused, so
            // tapping a box also validates that field.
            binding.inputThird.clearFocus()
        }

        binding.checkBoxSixth.setOnClickListener {
            // The parent is checked only when both children are, e.g. sixth checked and seventh
            // unchecked sets checkBoxFifth to false, which also reaches checkAllListener.
            binding.checkBoxFifth.isChecked = binding.checkBoxSeventh.isChecked && binding.checkBoxSixth.isChecked
            binding.inputThird.clearFocus()
        }

        binding.checkBoxSeventh.setOnClickListener {
            binding.checkBoxFifth.isChecked = binding.checkBoxSeventh.isChecked && binding.checkBoxSixth.isChecked
            binding.inputThird.clearFocus()
        }

        binding.inputFourth.setOnEndIconClickListener {
            signupViewModel.clearInput()
            binding.inputThird.clearFocus()
        }

        // Reads the view model's current state directly instead of relying on the last rendered
        // state.
        binding.submitButton.setOnClickListener {
            val emailUsable = signupViewModel.state.emailStatus == SignupViewModel.Status.USABLE
            // A null referral code status counts as usable, so an untouched optional code does not
            // block submit.
            val referralCodeUsable =
                signupViewModel.state.referralCodeStatus == SignupViewModel.Status.USABLE ||
                        signupViewModel.state.referralCodeStatus == null

            // E.g. email USABLE and referral code INVALID takes the second branch and rechecks
            // inputThird with the extra flag true; only when both are usable does submit run.
            when {
                emailUsable && referralCodeUsable -> signupViewModel.submit()
                emailUsable -> {
                    signupViewModel.checkPasswordCheck(binding.inputThird.text.trim(), true)
                }
                referralCodeUsable -> {
                    signupViewModel.checkEmail(binding.inputFirst.text.trim(), true)
                }
                else -> {
                    signupViewModel.checkEmail(binding.inputFirst.text.trim())
                    signupViewModel.checkPasswordCheck(binding.inputThird.text.trim())
                }
            }
        }

        // Social signup: the email and password inputs are hidden and inputFifth shows the
        // provider title and the social id as a hint.
        signupViewModel.socialLoginInfo()?.let {
            setVisibleOrGone(binding.layoutSecond, true)

            binding.inputFifth.run {
                setTitleText(
                    when {
                        it.isNaver -> getString(R.string.naverLoginTitle)
                        it.isApple -> getString(R.string.appleLoginTitle)
                        else -> ""
                    }
                )
                setEditorHint(it.id)
                setEditorHintColor(getColorInt(R.color.hintColor))
                // Only Naver logins show a bottom hint; others pass null.
                setBottomHint(if (it.isNaver) getString(R.string.naverLoginHint) else null)
            }

            setVisibleOrGone(binding.inputFirst, false)
            setVisibleOrGone(binding.inputSecond, false)
        }

        // checkBoxNinth controls the visibility of layoutThird and layoutFirst, not any stored
        // value.
        binding.checkBoxNinth.setOnCheckedChangeListener { _, isChecked ->
            setVisibleOrGone(binding.layoutThird, isChecked)
            setVisibleOrGone(binding.layoutFirst, isChecked)
        }

        // Hiding the three sub-boxes does not uncheck them, so their checked values are still read
        // at registration.
        binding.checkBoxEighth.setOnCheckedChangeListener { _, isChecked ->
            setVisibleOrGone(binding.checkBoxFirst, isChecked)
            setVisibleOrGone(binding.checkBoxFourth, isChecked)
            setVisibleOrGone(binding.checkBoxSecond, isChecked)
        }

        // checkBoxThird is the "all" box for checkBoxFirst, checkBoxFourth and checkBoxSecond.
        binding.checkBoxThird.setOnClickListener {
            binding.checkBoxFirst.isChecked = binding.checkBoxThird.isChecked
            binding.checkBoxFourth.isChecked = binding.checkBoxThird.isChecked
            binding.checkBoxSecond.isChecked = binding.checkBoxThird.isChecked
            binding.inputThird.clearFocus()
        }

        binding.checkBoxSecond.setOnClickListener {
            // The parent becomes checked only when all three children are checked.
            binding.checkBoxThird.isChecked = binding.checkBoxFirst.isChecked && binding.checkBoxFourth.isChecked && binding.checkBoxSecond.isChecked
            binding.inputThird.clearFocus()
        }

        binding.checkBoxFourth.setOnClickListener {
            binding.checkBoxThird.isChecked = binding.checkBoxFirst.isChecked && binding.checkBoxFourth.isChecked && binding.checkBoxSecond.isChecked
            binding.inputThird.clearFocus()
        }

        binding.checkBoxFirst.setOnClickListener {
            binding.checkBoxThird.isChecked = binding.checkBoxFirst.isChecked && binding.checkBoxFourth.isChecked && binding.checkBoxSecond.isChecked
            binding.inputThird.clearFocus()
        }

        binding.textSecond.setOnClickListener { signupViewModel.openSettingWeb(SettingWebType.Agreement) }
        binding.textFirst.setOnClickListener { signupViewModel.openSettingWeb(SettingWebType.PrivateTerms) }

        // Tied to viewLifecycleOwner so rendering and events stop when the view is destroyed and
        // binding is not touched without a view.
        signupViewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Fragment calls this after saved view state has been restored into the views, so text
     * restored into the fields does not reach the view model as new edits.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        binding.inputFirst.addTextChangedListener(idWatcher)
        binding.inputSecond.addTextChangedListener(passwordWatcher)
        binding.inputThird.addTextChangedListener(passwordCheckWatcher)
        binding.checkBoxFifth.setOnCheckedChangeListener(checkAllListener)
    }

    private fun renderState(state: SignupState) {
        // A null size leaves whatever text inputFourth already shows.
        state.shoeSize?.let {
            binding.inputFourth.showText(it)
        }

        // Any status other than UNUSABLE or INVALID, including null, clears the email message.
        when (state.emailStatus) {
            SignupViewModel.Status.UNUSABLE -> binding.inputFirst.showMessage(
                R.string.emailUnusableError
            )
            SignupViewModel.Status.INVALID -> binding.inputFirst.showMessage(
                R.string.emailInvalidError
            )
            else -> {
                binding.inputFirst.clearMessage()
            }
        }

        when (state.passwordStatus) {
            SignupViewModel.Status.INVALID -> binding.inputSecond.showMessage(
                R.string.passwordInvalidError
            )
            else -> {
                binding.inputSecond.clearMessage()
            }
        }

        // Referral code errors are shown on inputThird, the same input whose focus loss and submit
        // path call checkPasswordCheck.
        when (state.referralCodeStatus) {
            SignupViewModel.Status.UNUSABLE -> binding.inputThird.showMessage(
                R.string.referralCodeUnusableError
            )
            SignupViewModel.Status.INVALID -> binding.inputThird.showMessage(
                R.string.referralCodeInvalidError
            )
            else -> {
                binding.inputThird.clearMessage()
            }
        }

        // Submit enablement comes only from state.valid, not from the per-field statuses above.
        binding.submitButton.isEnabled = state.valid
    }

    private fun handleSideEffect(sideEffect: SignupEvent) {
        when (sideEffect) {
            is SignupEvent.VisibleProgressBar -> {
                // The back callback reads this same visibility to decide whether to ignore back
                // presses.
                binding.includedRow.root.visibility = if (sideEffect.visible) View.VISIBLE else View.GONE
            }
            is SignupEvent.NavigateInAppWeb -> {
                startActivity(
                    InAppWebActivity.newIntent(requireContext(), sideEffect.settingWebType)
                )
            }
            is SignupEvent.ShowIdentifiedUserDialog -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.identifiedUserTitle)
                    .setMessage(getString(R.string.identifiedUserMessage, sideEffect.email))
                    .setPositiveButton(R.string.identifiedDialogConfirm) { dialog, which ->
                        signupViewModel.onDialogConfirmed()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show()
            }
            is SignupEvent.ShowIdentifiedPhoneNumberDialog -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.identifiedPhoneNumberTitle)
                    .setMessage(getString(R.string.identifiedPhoneNumberMessage, sideEffect.email))
                    .setPositiveButton(R.string.identifiedDialogConfirm) { dialog, which ->
                        signupViewModel.onDialogConfirmed()
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show()
            }
            is SignupEvent.DoRegistration -> {
                // The form is read when the event arrives, not when submit was tapped; a social id
                // wins over the email field, and consent flags are passed in the order
                // checkBoxFirst, checkBoxSecond, checkBoxFourth.
                signupViewModel.register(
                    sideEffect.idKey,
                    signupViewModel.socialLoginInfo()?.id ?: binding.inputFirst.text.trim(),
                    binding.inputSecond.text.trim(),
                    binding.inputThird.text.trim(),
                    binding.checkBoxFirst.isChecked,
                    binding.checkBoxSecond.isChecked,
                    binding.checkBoxFourth.isChecked
                )
            }
            is SignupEvent.NavigateComplete -> {
                val pref = sideEffect.userPreferences
                // Missing preferences are treated as not agreed.
                val smsAgreed = pref.smsAgreed ?: false
                val pushAgreed = pref.pushAgreed ?: false
                val emailAgreed = pref.emailAgreed ?: false
                // Today's date is formatted with "." as the separator and inserted into the
                // completion message.
                val announceMessage = getString(R.string.signupCompleteMessage, formatDate(Date(), "."))

                // E.g. SMS agreed with push and email not gives agreed as the SMS label and
                // disAgreed as push/email joined by "/".
                val agreed = listOf(
                    if (smsAgreed) getString(R.string.smsChannel) else "",
                    if (pushAgreed) getString(R.string.pushChannel) else "",
                    if (emailAgreed) getString(R.string.emailChannel) else ""
                ).filter { !it.isBlank() }.joinToString("/")

                val disAgreed = listOf(
                    if (smsAgreed) "" else getString(R.string.smsChannel),
                    if (pushAgreed) "" else getString(R.string.pushChannel),
                    if (emailAgreed) "" else getString(R.string.emailChannel)
                ).filter { !it.isBlank() }.joinToString("/")

                // With none agreed only the disagreed part shows, with all agreed only the agreed
                // part shows, otherwise both are shown separated by a comma.
                val agreementDisplay = when {
                    agreed.isBlank() -> {
                        "$disAgreed ${getString(R.string.disagreedSuffix)}"
                    }
                    disAgreed.isBlank() -> {
                        "$agreed ${getString(R.string.agreedSuffix)}"
                    }
                    else -> {
                        "$agreed ${getString(R.string.agreedSuffix)}, $disAgreed ${getString(R.string.disagreedSuffix)}"
                    }
                }
                val message = "$announceMessage\n($agreementDisplay)"
                // Captured before the dialog so finish runs on this activity even if the fragment
                // is no longer added when the dialog is dismissed.
                val activity = requireActivity()

                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.signupCompleteTitle)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, null)
                    .setOnDismissListener {
                        // Dismissal from the button or from cancel both lead here, so the
                        // permission request always comes before finishing.
                        requestPushPermission {
                            activity.finish()
                        }
                    }
                    .show()
            }
            // Directions are generated from the navigation graph; navigate is a util wrapper
            // taking the controller and the direction.
            SignupEvent.NavigateLogin -> {
                navigate(
                    findNavController(),
                    SignupFragmentDirections.actionToLogin()
                )
            }
            SignupEvent.NavigateIdentification -> {
                navigate(
                    findNavController(),
                    SignupFragmentDirections.actionToIdentification()
                )
            }
            SignupEvent.ShowSuspendedUserDialog -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.suspendedUserTitle)
                    .setMessage(R.string.suspendedUserMessage)
                    .setPositiveButton(R.string.confirm, null)
                    .create()
                    .show()
            }
            is SignupEvent.ShowSizeSelectDialog -> {
                // The dialog's arguments come straight from the view model, and its choice returns
                // through the "SelectSizeKey" listener set in onCreate.
                SizeSelectDialog().apply {
                    arguments = sideEffect.bundle
                    show(childFragmentManager, null)
                }
            }
        }
    }

    /**
     * Runs action immediately below API 33, when notification permission is already granted, or
     * when the fragment is not added; otherwise action runs only after the request settles.
     */
    private fun requestPushPermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            isAdded && requireContext().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            if (isAdded) {
                PermissionManager.requestPermissions(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) {
                    requestCode = 1001
                    resultCallback = { result ->
                        when (result) {
                            is PermissionResult.Denied -> {
                                // On denial a rationale is shown; confirming asks again through
                                // this same method, and cancelling by back or outside touch runs
                                // action without asking again.
                                MaterialAlertDialogBuilder(requireContext())
                                    .setMessage(R.string.pushPermissionRationale)
                                    .setPositiveButton(R.string.confirm) { _, _ ->
                                        // Ask again after the rationale was confirmed
                                        requestPushPermission(action)
                                    }
                                    .setOnCancelListener {
                                        action()
                                    }.show()
                            }
                            else -> {
                                // Any result other than Denied, such as a grant, runs action.
                                action()
                            }
                        }
                    }
                }
            }
        } else {
            action()
        }
    }

    companion object {
        /**
         * Used both as pageName and as the screen_name in the page-view event.
         */
        const val PAGE_NAME = "sign_up"
    }
}
