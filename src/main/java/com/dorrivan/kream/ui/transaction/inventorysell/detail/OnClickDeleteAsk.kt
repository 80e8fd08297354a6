/*
 * Turns a delete click into a delete-confirmation dialog effect that carries only the ask id,
 * leaving state unchanged.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.seller.InventoryAsk
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<InventorySellingDetailState, DetailEffect>.onClickDeleteAsk(
    ask: InventoryAsk,
) {
    postSideEffect(DetailEffect.ShowDeleteAskDialog(ask.id))
}
