package com.dorrivan.kream.ui.account.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.FragmentLoginBinding
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.ViewUtils.navigate
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The email sign-in screen, the start of the login_signup graph. Written from its callers (the
 * graph, Hilt_LoginFragment and LoginFragmentInjector, LoginViewModel's calls, state and events,
 * LoginFragmentDirections); the layout is guessed. The login button is enabled once both fields
 * hold text (LoginState's entered flags); a failed login is shown through the app's error handling.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    override val pageName: String
        get() = "login"

    private val viewModel: LoginViewModel by viewModels()

    // The Naver SDK answers through this launcher; only RESULT_OK counts as signed in to Naver.
    private val naverLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.handleNaverOAuthLogin(result.resultCode == Activity.RESULT_OK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emailInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailTextChanged(binding.emailInput.text)
            }
        })
        binding.passwordInput.addTextWatcher(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onPasswordTextChanged(binding.passwordInput.text)
            }
        })
        binding.loginButton.setOnClickListener {
            binding.emailInput.hideKeyboard()
            viewModel.login(binding.emailInput.text.trim(), binding.passwordInput.text)
        }
        binding.naverLoginButton.setOnClickListener {
            viewModel.authenticateNaver(requireContext(), naverLoginLauncher)
        }
        binding.appleLoginButton.setOnClickListener { viewModel.navigateAppleLogin() }
        binding.signupText.setOnClickListener { viewModel.navigateSignup() }
        binding.findEmailText.setOnClickListener { viewModel.navigateFindEmail() }
        binding.findPasswordText.setOnClickListener { viewModel.navigateFindPassword() }

        // AppleLoginFragment sets its result before it goes back here.
        setFragmentResultListener(AppleLoginFragment.TAG) { _, bundle ->
            viewModel.handleAppleLogin(
                bundle.getString(AppleLoginFragment.ID_TOKEN_KEY).orEmpty(),
                bundle.getString(AppleLoginFragment.CODE_KEY).orEmpty()
            )
        }

        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleEvent)
    }

    private fun render(state: LoginState) {
        binding.loginButton.isEnabled = state.isEnteredEmail && state.isEnteredPassword
    }

    private fun handleEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.NavigateSignup ->
                navigate(findNavController(), LoginFragmentDirections.actionToSignup(event.socialLoginAuthInfo))
            LoginEvent.NavigateComplete -> {
                // The launch extras carry LoginSignupContract's request code back to the caller.
                val activity = requireActivity()
                activity.setResult(Activity.RESULT_OK, Intent().putExtras(activity.intent.extras ?: Bundle()))
                activity.finish()
            }
            LoginEvent.NavigateFindEmail -> findNavController().navigate(R.id.findEmailFragment)
            LoginEvent.NavigateFindPassword -> findNavController().navigate(R.id.findPasswordFragment)
            LoginEvent.NavigateAppleLogin -> findNavController().navigate(R.id.appleLoginFragment)
            is LoginEvent.VisibleProgressBar -> binding.progressBar.setVisibleOrGone(event.visible)
            is LoginEvent.LoginFailed -> event.e.fromThrowable().handleError()
        }
    }
}
