package com.dorrivan.kream.ui.setting.address

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.user.UserAddress

sealed interface AddressListItem {
    /**
     * selected has no default and must always be given, unlike selectMode.
     */
    @StabilityInferred(parameters = 1)
    data class DefaultItem(
        val userAddress: UserAddress,
        val selectMode: Boolean = false,
        val selected: Boolean,
    ) : AddressListItem

    @StabilityInferred(parameters = 1)
    data object NewItem : AddressListItem
}
