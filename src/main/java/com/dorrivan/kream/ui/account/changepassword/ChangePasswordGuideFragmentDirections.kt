/*
 * Gives the change-password guide its one navigation action as NavDirections with no arguments.
 */
package com.dorrivan.kream.ui.account.changepassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

class ChangePasswordGuideFragmentDirections {
  companion object {
    /**
     * Builds a new instance on each call.
     */
    fun actionChangePasswordGuide(): NavDirections =
        ActionOnlyNavDirections(R.id.changePasswordGuideAction)
  }
}
