package com.dorrivan.kream.ui.account.login

import com.dorrivan.kream.util.RegexPatterns
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class OnEmailTextChangedLambda(
    private val email: String
) : (SimpleContext<LoginState>) -> LoginState {
    // An error is flagged only for non-blank input that doesn't match the email pattern
    override fun invoke(p1: SimpleContext<LoginState>): LoginState = p1.state.copy(
        isEmailInvalid = email.isNotBlank() && !RegexPatterns.email.matcher(email.trim()).matches(),
        hasEmailInput = email.isNotBlank()
    )

}
