/*
 * Posts the NavigateFindPassword side effect on whatever Orbit syntax it is invoked with, for use
 * as a reusable intent body.
 */
package com.dorrivan.kream.ui.account.login

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class NavigateFindPasswordLambda : suspend (SimpleSyntax<LoginState, LoginEvent>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<LoginState, LoginEvent>) {
        p1.postSideEffect(LoginEvent.NavigateFindPassword)
    }

}
