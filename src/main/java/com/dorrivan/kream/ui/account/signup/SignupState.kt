/*
 * Holds the signup form's field statuses and term consent, and derives from them whether the form
 * is valid.
 */
package com.dorrivan.kream.ui.account.signup

data class SignupState(
  val shoeSize: String? = null,
  val allowRequiredTerm: Boolean = false,
  val emailStatus: SignupViewModel.Status? = null,
  val referralCodeStatus: SignupViewModel.Status? = null,
  val passwordStatus: SignupViewModel.Status? = null
) {

  /**
   * This is computed in the class body, so it is left out of equals and copy parameters but is
   * recomputed on every copy.
   */
  val valid: Boolean = allowRequiredTerm && SignupStatusUtilsKt.isStatusValid(emailStatus, true)
      && SignupStatusUtilsKt.isStatusValid(passwordStatus, true) &&
          SignupStatusUtilsKt.isStatusValid(referralCodeStatus, false)
}

