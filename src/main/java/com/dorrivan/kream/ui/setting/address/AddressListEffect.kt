package com.dorrivan.kream.ui.setting.address

import androidx.compose.runtime.internal.StabilityInferred
import com.naver.prismplayer.CallbackSource
import com.dorrivan.kream.models.user.UserAddress

/**
 * One-off actions from the address list screen. current is the address involved, and NavigateBack
 * sends none by default.
 */
sealed interface AddressListEffect {
    @StabilityInferred(parameters = 1)
    data class Toast(@CallbackSource val messageId: Int) : AddressListEffect

    @StabilityInferred(parameters = 1)
    data class NavigateEditAddress(val selectMode: Boolean, val popUpToList: Boolean, val current: UserAddress?) :
        AddressListEffect

    @StabilityInferred(parameters = 1)
    data class NavigateBack(val current: UserAddress? = null) : AddressListEffect

    @StabilityInferred(parameters = 1)
    data class ShowAddressListEditDialog(val current: UserAddress) : AddressListEffect
}
