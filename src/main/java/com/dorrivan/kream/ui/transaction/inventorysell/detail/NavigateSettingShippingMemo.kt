/*
 * Requests navigation to shipping-memo settings, seeded with the loaded ask's current memo.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.navigateSettingShippingMemo() {
    // A missing ask gives a null memo rather than skipping the effect.
    postSideEffect(DetailEffect.NavigateSettingShippingMemo(state.inventoryAsk?.shippingMemo))
}
