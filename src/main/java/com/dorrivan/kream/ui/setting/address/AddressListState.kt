/*
 * Holds the address list screen's rows, which start as an empty list.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class AddressListState(
    val items: List<AddressListItem> = emptyList(),
)
