/*
 * Holds the username screen's character count, error flag and whether the submit button is
 * enabled.
 */
package com.dorrivan.kream.ui.setting.profileinfo.username

data class ChangeUserNameState(
    val charLength: Int = 0,
    val isInvalid: Boolean = false,
    val enableButton: Boolean = false,
)
