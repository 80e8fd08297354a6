/*
 * Declares a sealed set of one-off effects, some carrying a visibility flag, an address or a
 * message, so a when over them needs no else branch.
 */
package com.dorrivan.kream.ui.setting.address

import com.dorrivan.kream.models.user.UserAddress

sealed interface EditAddressSideEffect {
    data class VisibleProgressBar(val visible: Boolean): EditAddressSideEffect
    /**
     * The address defaults to null, so this effect can be posted without passing one.
     */
    data class NavigateBack(val address: UserAddress? = null): EditAddressSideEffect
    data object NavigateFindPostalCode: EditAddressSideEffect

    /** The effects under the names the view model posts them by. */
    data object FindPostalCode: EditAddressSideEffect
    data class AddressSaved(val address: UserAddress? = null): EditAddressSideEffect
    data class ShowLoading(val visible: Boolean): EditAddressSideEffect
    data class ShowError(val message: String?): EditAddressSideEffect

}
