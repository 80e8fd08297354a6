/*
 * Navigation requests from the inventory list: an in-app web page by URL, or an inventory detail
 * by id.
 */
package com.dorrivan.kream.ui.product.inventory95

sealed interface Inventory95NavigationAction {
    data class NavigateInAppWeb(val url: String) : Inventory95NavigationAction

    data class NavigateInventory95Detail(val inventoryId: Int) : Inventory95NavigationAction
}
