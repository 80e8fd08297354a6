package com.dorrivan.kream.ui.setting.logininfo.password

import androidx.annotation.StringRes

/** One-off events of the password change (written from ChangePasswordViewModel). */
sealed interface ChangePasswordEvent {
    data class SetProgressBarVisible(val visible: Boolean) : ChangePasswordEvent

    data class ShowToast(@StringRes val messageId: Int) : ChangePasswordEvent

    data object NavigateBack : ChangePasswordEvent
}
