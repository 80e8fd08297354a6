/*
 * Turns a cancel click into a confirmation-dialog effect for that ask, without touching state.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.seller.InventoryAsk
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.onClickCancelApplication(
    ask: InventoryAsk,
) {
    // withRefund copies the item's isRefundable flag and defaults to true when the ask has no
    // inventory item.
    postSideEffect(
        DetailEffect.ShowCancelApplicationDialog(
            askId = ask.id,
            withRefund = ask.inventoryItem?.isRefundable ?: true,
        )
    )
}
