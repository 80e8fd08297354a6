/*
 * Holds the edit-address form's entry flags and phone-validity flag plus the character count of
 * address2, defaulting to false and zero.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class EditAddressState(
    val isInvalidPhoneNumber: Boolean = false,
    val isEnteredPhoneNumber: Boolean = false,
    val isEnteredReceiverName: Boolean = false,
    val isEnteredPostalCode: Boolean = false,
    val isEnteredAddress2: Boolean = false,
    val address2CharLength: Int = 0
)
