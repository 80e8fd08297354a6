/*
 * Shows the change-password guide screen. The icon and left button both go back, the right button
 * follows the guide's navigation action, and logging out opens the main activity.
 */
package com.dorrivan.kream.ui.account.changepassword

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.databinding.ChangePasswordGuideFragmentBinding
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordGuideFragment :
    Hilt_ChangePasswordGuideFragment<ChangePasswordGuideFragmentBinding>(ChangePasswordGuideFragmentBinding::inflate) {
  override val pageName: String
    get() = "ChangePasswordGuide"

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.iconImage.setOnClickListener { goBack() }
    binding.leftButton.setOnClickListener { goBack() }
    // The action comes from ChangePasswordGuideFragmentDirections and points at
    // changePasswordGuideAction.
    binding.rightButton.setOnClickListener {
      navigateIfPossible(findNavController(),
          ChangePasswordGuideFragmentDirections.actionChangePasswordGuide())
    }
  }

  /**
   * The base logout handling runs first, then this screen leaves the flow for the main activity.
   */
  override fun onLoggedOut() {
    super.onLoggedOut()

    openMainActivity()
  }
}
