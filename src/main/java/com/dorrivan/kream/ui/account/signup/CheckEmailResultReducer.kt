/*
 * Turns a finished email check into signup state: only a usable flag of exactly true gives USABLE,
 * while false or null gives UNUSABLE.
 */
package com.dorrivan.kream.ui.account.signup

import com.dorrivan.kream.models.auth.RegistrationCheckEmail
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class CheckEmailResultReducer(private val checkEmailResult: RegistrationCheckEmail) : (SimpleContext<SignupState>) -> SignupState {
    override fun invoke(context: SimpleContext<SignupState>): SignupState {
        return context.state.copy(
            emailStatus = if(checkEmailResult.usable == true) SignupViewModel.Status.USABLE else SignupViewModel.Status.UNUSABLE
        )
    }
}
