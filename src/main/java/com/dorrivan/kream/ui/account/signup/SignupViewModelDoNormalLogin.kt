/*
 * Runs the registration use case on the typed email and password and hands each emitted result to
 * a SignupCompletedCollector.
 */
package com.dorrivan.kream.ui.account.signup

import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserLogin
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import signupflow.SignupCompletedCollector

internal suspend fun SimpleSyntax<SignupState, SignupEvent>.doNormalLogin(
    viewModel: SignupViewModel,
    email: String,
    password: String,
    user: User
) {
    // The social path passes 1 here instead of 0.
    viewModel.registrationUseCase.execute(UserLogin(email, password)).collect(
        SignupCompletedCollector(viewModel, this, user, 0)
    )
}
