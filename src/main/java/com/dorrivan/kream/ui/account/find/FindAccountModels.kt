package com.dorrivan.kream.ui.account.find

import androidx.annotation.StringRes
import com.dorrivan.kream.models.auth.EmailFind
import com.dorrivan.kream.models.auth.PasswordReset

/*
 * The states and events the find view models use, written from FindEmailViewModel and
 * FindPasswordViewModel (their names as those call them; State.java is an older event form that
 * nothing uses), and the models' members under the names the view models read.
 */

/** The phone field of the email finder: whether it holds text and whether that fails the pattern. */
data class FindEmailState(val isEnteredPhone: Boolean = false, val isInvalidPhone: Boolean = false)

sealed interface FindPasswordEffect {
    data class Toast2(@StringRes val messageId: Int) : FindPasswordEffect

    data class NavigateFindEmailResult(val email: String) : FindPasswordEffect
}

/** The password finder's fields: whether each holds text and whether that fails its pattern. */
data class FindPasswordState(
    val isEnteredEmail: Boolean = false,
    val isInvalidEmail: Boolean = false,
    val isEnteredPhone: Boolean = false,
    val isInvalidPhone: Boolean = false
)

sealed interface SideEffect {
    data object PasswordResetSent : SideEffect

    data class ShowError(@StringRes val messageId: Int) : SideEffect
}

internal val EmailFind.emailAddress: String? get() = email

internal val PasswordReset.phoneNumber: String? get() = phone
