/*
 * Row model for the sort list: one sorting choice and whether it is selected.
 */
package com.dorrivan.kream.ui.widget

import com.dorrivan.kream.models.product.SortingChoice

data class SortAdapterItem(
    val sortOption: SortingChoice,
    val isSelected: Boolean
)
