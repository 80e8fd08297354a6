/*
 * Sets only the referral code status to NONE, which happens when a referral code check fails.
 */
package com.dorrivan.kream.ui.account.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object ReferralCodeStatusNoneReducer : (SimpleContext<SignupState>) -> SignupState {
    override fun invoke(context: SimpleContext<SignupState>): SignupState {
        return context.state.copy(referralCodeStatus = SignupViewModel.Status.NONE)
    }
}
