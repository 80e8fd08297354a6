/*
 * Asks the screen to open address settings, prefilled with the loaded ask's shipping address.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.navigateSettingAddress() {
    // If no ask is loaded, the effect is still posted, with a null address.
    postSideEffect(DetailEffect.NavigateSettingAddress(state.inventoryAsk?.shippingAddress))
}
