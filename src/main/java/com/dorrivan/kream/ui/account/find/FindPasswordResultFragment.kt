package com.dorrivan.kream.ui.account.find

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.FragmentFindPasswordResultBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells that the temporary password was sent (written from its Hilt base and injector and
 * FindPasswordViewModel's PasswordResetSent); "log in" goes back to the login screen.
 */
@AndroidEntryPoint
class FindPasswordResultFragment : Hilt_FindPasswordResultFragment<FragmentFindPasswordResultBinding>(FragmentFindPasswordResultBinding::inflate) {
    override val pageName: String
        get() = "find_password_result"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loginButton.setOnClickListener { findNavController().popBackStack(R.id.loginFragment, false) }
    }
}
