/*
 * Empties both adapter item lists in the detail state, leaving inventoryAsk and every other field
 * unchanged.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.clearDetailItems() = reduce {
    state.copy(
        inventoryAskDetailItems = listOf(),
        genericDisplayAdapterItems = listOf()
    )
}
