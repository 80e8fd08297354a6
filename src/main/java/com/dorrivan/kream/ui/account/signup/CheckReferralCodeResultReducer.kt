/*
 * Turns a finished referral code check into signup state: a usable flag of exactly true gives
 * USABLE, and false or null gives UNUSABLE.
 */
package com.dorrivan.kream.ui.account.signup

import com.dorrivan.kream.models.auth.RegistrationCheckReferralCode
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CheckReferralCodeResultReducer(private val referralCodeResult: RegistrationCheckReferralCode) : (SimpleContext<SignupState>) -> SignupState {
    override fun invoke(context: SimpleContext<SignupState>): SignupState {
        return context.state.copy(
            referralCodeStatus = if(referralCodeResult.usable == true) SignupViewModel.Status.USABLE else SignupViewModel.Status.UNUSABLE
        )
    }
}
