/*
 * Login form flags for validation errors and entered fields, all false by default.
 */
package com.dorrivan.kream.ui.account.login

data class LoginState(
    val isInvalidEmail: Boolean = false,
    val isInvalidPassword: Boolean = false,
    val isEnteredEmail: Boolean = false,
    val isEnteredPassword: Boolean = false,
)
