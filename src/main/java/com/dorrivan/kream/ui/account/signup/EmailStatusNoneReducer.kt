/*
 * Sets only the email status to NONE, which happens when an email check fails.
 */
package com.dorrivan.kream.ui.account.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

object EmailStatusNoneReducer : (SimpleContext<SignupState>) -> SignupState {
    override fun invoke(context: SimpleContext<SignupState>): SignupState {
        return context.state.copy(emailStatus = SignupViewModel.Status.NONE)
    }
}
