package com.dorrivan.kream.ui.setting.address

import com.dorrivan.kream.models.user.UserAddress

sealed interface EditAddressSideEffect {
    data class VisibleProgressBar(val visible: Boolean): EditAddressSideEffect
    /**
     * Address defaults to null, so navigating back can carry no address.
     */
    data class NavigateBack(val address: UserAddress? = null): EditAddressSideEffect
    data object NavigateFindPostalCode: EditAddressSideEffect

}
