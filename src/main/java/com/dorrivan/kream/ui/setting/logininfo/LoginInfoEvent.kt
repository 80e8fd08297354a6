/*
 * One-off events the login-info screen reacts to: toasts and snackbars chosen by string resource,
 * moves to identification, password change or deregistration, and several dialogs. Because the
 * interface is sealed, a `when` over these events can be exhaustive, and adding a case forces
 * every such `when` to handle it.
 */
package com.dorrivan.kream.ui.setting.logininfo

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

sealed interface LoginInfoEvent {
    @StabilityInferred(parameters = 1)
    data class Toast(@StringRes val messageId: Int): LoginInfoEvent

    @StabilityInferred(parameters = 1)
    data class ShowSnackBar(@StringRes val messageId: Int): LoginInfoEvent

    @StabilityInferred(parameters = 1)
    data object NavigateIdentification: LoginInfoEvent

    @StabilityInferred(parameters = 1)
    data object NavigateChangePassword: LoginInfoEvent

    @StabilityInferred(parameters = 1)
    data object NavigateDeregister: LoginInfoEvent

    @StabilityInferred(parameters = 1)
    data object ShowSuspendedUserDialog: LoginInfoEvent

    @StabilityInferred(parameters = 1)
    data class ShowIdentifiedUserDialog(val email: String): LoginInfoEvent

    /**
     * This event carries the idKey along with the email, while ShowIdentifiedUserDialog carries
     * the email alone.
     */
    @StabilityInferred(parameters = 1)
    data class ShowIdentifiedPhoneNumberDialog(val email: String, val idKey: String): LoginInfoEvent

    /**
     * This event hands a prepared Bundle through unchanged for the size-select dialog to read.
     */
    @StabilityInferred(parameters = 0)
    data class ShowSizeSelectDialog(val bundle: Bundle): LoginInfoEvent
}
