package com.dorrivan.kream.ui.setting.logininfo.password

/**
 * The password change form (written from ChangePasswordViewModel): whether each field holds text
 * and matches the password pattern. The change can be sent once both do.
 */
data class ChangePasswordState(
    val isOldPasswordNotBlank: Boolean = false,
    val isOldPasswordValid: Boolean = false,
    val isNewPasswordNotBlank: Boolean = false,
    val isNewPasswordValid: Boolean = false
) {
    val canSubmit: Boolean
        get() = isOldPasswordNotBlank && isOldPasswordValid && isNewPasswordNotBlank && isNewPasswordValid
}
