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
    data class Toast(val messageId: Int) : AddressListEffect {
        /** The message under the name the list screen reads it by. */
        val message: Int get() = messageId
    }

    companion object {
        /** The toast under the name the view model's delete errors post it by. */
        fun Toast2(messageId: Int): AddressListEffect = Toast(messageId)
    }

    @StabilityInferred(parameters = 1)
    data class NavigateEditAddress(val toAdd: Boolean, val firstUse: Boolean, val address: UserAddress?) :
        AddressListEffect {
        /** The fields under the names the list screen reads them by. */
        val selectMode: Boolean get() = toAdd
        val popUpToList: Boolean get() = firstUse
        val current: UserAddress? get() = address
    }

    @StabilityInferred(parameters = 1)
    data class NavigateBack(val current: UserAddress? = null) : AddressListEffect

    @StabilityInferred(parameters = 1)
    data class ShowAddressListEditDialog(val current: UserAddress) : AddressListEffect
}
