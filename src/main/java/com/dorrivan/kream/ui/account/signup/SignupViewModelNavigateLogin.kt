/*
 * Posts the NavigateLogin side effect once, leaving the signup state unchanged.
 */
package com.dorrivan.kream.ui.account.signup

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SignupState, SignupEvent>.navigateLogin() = postSideEffect(
    SignupEvent.NavigateLogin
)
