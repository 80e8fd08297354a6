package com.dorrivan.kream.ui.account.signup

data class SignupState(
  val shoeSize: String? = null,
  val allowRequiredTerm: Boolean = false,
  val emailStatus: SignupViewModel.Status? = null,
  val referralCodeStatus: SignupViewModel.Status? = null,
  val passwordStatus: SignupViewModel.Status? = null
) {

  /**
   * Computed once per instance, so each copy() recomputes it; the referral code alone is checked
   * with false.
   */
  val valid: Boolean = allowRequiredTerm && isStatusValid(emailStatus)
      && isStatusValid(passwordStatus) && isStatusValid(referralCodeStatus, false)
}

// Written from SignupState.valid: a USABLE status is valid; one that is not required is valid
// while still empty too (null or NONE).
private fun isStatusValid(status: SignupViewModel.Status?, required: Boolean = true): Boolean =
    status == SignupViewModel.Status.USABLE ||
        (!required && (status == null || status == SignupViewModel.Status.NONE))
