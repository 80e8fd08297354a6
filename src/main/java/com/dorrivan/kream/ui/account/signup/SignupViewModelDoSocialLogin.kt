/*
 * Runs the user use case on the email paired with the social login parameter, then collects its
 * results into a SignupCompletedCollector.
 */
package com.dorrivan.kream.ui.account.signup

import com.dorrivan.kream.models.user.SocialLoginParam
import com.dorrivan.kream.models.user.User
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import signupflow.SignupCompletedCollector

internal suspend fun SimpleSyntax<SignupState, SignupEvent>.doSocialLogin(
    viewModel: SignupViewModel,
    email: String,
    socialParam: SocialLoginParam,
    user: User
) {
    // Email is the pair's first element, socialParam its second.
    viewModel.userUseCase.execute(email to socialParam).collect(
        SignupCompletedCollector(viewModel, this, user, 1)
    )
}
