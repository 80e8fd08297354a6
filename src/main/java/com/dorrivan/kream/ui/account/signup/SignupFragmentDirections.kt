package com.dorrivan.kream.ui.account.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

class SignupFragmentDirections {
  companion object {
    /**
     * These actions carry no arguments; each only names a navigation action id.
     */
    fun actionSignupFirst(): NavDirections = ActionOnlyNavDirections(R.id.v2)

    fun actionSignupSecond(): NavDirections = ActionOnlyNavDirections(R.id.w2)

    /** The names SignupFragment navigates by: the login (v2) and the identity verification (w2). */
    fun actionToLogin(): NavDirections = actionSignupFirst()

    fun actionToIdentification(): NavDirections = actionSignupSecond()
  }
}
