/*
 * Forwards a payment-settings navigation request as a side effect, without reading or changing
 * detail state.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.navigateSettingPayment(
    selectMode: Boolean,
) {
    // selectMode is passed through unchanged to the effect's receiver.
    postSideEffect(DetailEffect.NavigateSettingPayment(selectMode))
}
