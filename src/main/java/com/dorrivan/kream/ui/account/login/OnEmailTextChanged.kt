/*
 * Applies the reducer built from the new email text to the login state.
 */
package com.dorrivan.kream.ui.account.login

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<LoginState, LoginEvent>.onEmailTextChanged(email: String) =
    reduce(emailTextChangedReducer(email))
