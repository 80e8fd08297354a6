/*
 * Defines the rows of the address list: one row per saved address, carrying select-mode and
 * checked flags, plus a NewItem row that holds no data.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.user.UserAddress

sealed interface AddressListItem {
    @StabilityInferred(parameters = 1)
    data class DefaultItem(
        val address: UserAddress,
        val isSelectMode: Boolean = false,
        val isChecked: Boolean,
    ) : AddressListItem {
        /** The fields under the names the list screen reads them by. */
        val userAddress: UserAddress get() = address
        val isSelected: Boolean get() = isChecked
    }

    @StabilityInferred(parameters = 1)
    data object NewItem : AddressListItem
}
