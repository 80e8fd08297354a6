/*
 * Passes the chosen asks to the screen as a shipment navigation side effect, leaving detail state
 * unchanged.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.navigateSellingShipment(
    selectedAsks: List<SelectedInventoryAsk>
) {
    // The list is forwarded as given, including when it is empty.
    postSideEffect(DetailEffect.NavigateShipment(selectedAsks))
}
