package com.dorrivan.kream.ui.account.find

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.FragmentFindEmailResultBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The email found (written from its Hilt base and injector and FindEmailViewModel's
 * NavigateFindEmailResult); "log in" goes back to the login screen.
 */
@AndroidEntryPoint
class FindEmailResultFragment : Hilt_FindEmailResultFragment<FragmentFindEmailResultBinding>(FragmentFindEmailResultBinding::inflate) {
    override val pageName: String
        get() = "find_email_result"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emailText.text = getString(R.string.findEmailResult, requireArguments().getString(EMAIL_KEY))
        binding.loginButton.setOnClickListener { findNavController().popBackStack(R.id.loginFragment, false) }
    }

    companion object {
        const val EMAIL_KEY = "email"
    }
}
