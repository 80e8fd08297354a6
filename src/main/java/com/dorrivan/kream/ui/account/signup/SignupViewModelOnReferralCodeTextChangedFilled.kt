/*
 * Reducer for the referral code field that, given the current context, returns its state with
 * referralStatus null for a blank code and NONE otherwise.
 */
package com.dorrivan.kream.ui.account.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SignupViewModelOnReferralCodeTextChangedFilled(
    private val referralCode: String
) : (SimpleContext<SignupViewModel.State>) -> SignupViewModel.State {
    override fun invoke(it: SimpleContext<SignupViewModel.State>): SignupViewModel.State =
        it.state.copy(referralStatus = if (referralCode.isBlank()) null else SignupViewModel.Status.NONE)
}
