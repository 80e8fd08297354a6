package com.dorrivan.kream.ui.account.login

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// The names under which the login page's separate steps (the email and password text-change reducers) set the
// state's flags.

internal fun LoginState.copy(isEmailInvalid: Boolean, hasEmailInput: Boolean): LoginState =
    copy(isInvalidEmail = isEmailInvalid, isEnteredEmail = hasEmailInput)

internal fun LoginState.copy(
    invalidPassword: Boolean,
    enteredPassword: Boolean,
    isInvalidEmail: Boolean = this.isInvalidEmail,
): LoginState = copy(isInvalidEmail = isInvalidEmail, isInvalidPassword = invalidPassword, isEnteredPassword = enteredPassword)

/** The email text change's reducer, as onEmailTextChanged names it. */
internal fun emailTextChangedReducer(email: String): (SimpleContext<LoginState>) -> LoginState =
    OnEmailTextChangedLambda(email)
