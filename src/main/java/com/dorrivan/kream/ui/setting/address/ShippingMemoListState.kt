/*
 * Holds the shipping memo rows, which start as an empty list.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShippingMemoListState(
    val items: List<ShippingMemoItem> = emptyList(),
)
