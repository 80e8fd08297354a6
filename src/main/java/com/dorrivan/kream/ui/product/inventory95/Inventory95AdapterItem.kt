/*
 * Row kinds of the paged inventory list: an empty placeholder, a loading row, a sort header
 * holding the available-only flag, and product rows.
 */
package com.dorrivan.kream.ui.product.inventory95

import com.dorrivan.kream.models.product.Inventory95Product

sealed interface Inventory95AdapterItem {
    data object EmptyItem : Inventory95AdapterItem

    data object LoadingItem : Inventory95AdapterItem

    data class SortItem(val isAvailableOnly: Boolean) : Inventory95AdapterItem

    data class DefaultItem(val inventory95: Inventory95Product) : Inventory95AdapterItem
}
