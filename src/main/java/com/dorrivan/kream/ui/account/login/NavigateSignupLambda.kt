/*
 * Posts a NavigateSignup side effect carrying the social login auth info fixed at construction, so
 * the same info is sent each time it is invoked on an Orbit syntax.
 */
package com.dorrivan.kream.ui.account.login

import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NavigateSignupLambda(
    private val socialLoginAuthInfo: SocialLoginAuthInfo
) : suspend (SimpleSyntax<LoginState, LoginEvent>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<LoginState, LoginEvent>) {
        p1.postSideEffect(LoginEvent.NavigateSignup(socialLoginAuthInfo))
    }

}
