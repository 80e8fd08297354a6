/*
 * Defines the events one screen's logic can emit: singleton objects for signals that carry
 * nothing, and data classes where the event needs an email, or an email and a key.
 */
package com.dorrivan.kream.ui.account.invalid

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Sealed, so a when over these events can cover every case without an else branch.
 */
sealed interface InvalidEvent {
    @StabilityInferred(parameters = 1)
    data object NavigateLoginSignup : InvalidEvent

    @StabilityInferred(parameters = 1)
    data object NavigateIdentification : InvalidEvent

    @StabilityInferred(parameters = 1)
    data object ShowInvalidPopup : InvalidEvent

    @StabilityInferred(parameters = 1)
    data object ShowSuspendedUserDialog : InvalidEvent

    @StabilityInferred(parameters = 1)
    data class ShowIdentifiedUserDialog(val email: String) : InvalidEvent

    @StabilityInferred(parameters = 1)
    data class ShowIdentifiedPhoneNumberDialog(val email: String, val idKey: String) :
        InvalidEvent

    @StabilityInferred(parameters = 1)
    data object Finish : InvalidEvent

    // The confirmed user goes back into the app (InvalidUserViewModel.confirmIdentification)
    data object NavigateReEntry : InvalidEvent
}
