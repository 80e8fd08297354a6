/*
 * Posts a side effect that navigates to the ask inventory screen for the held ask's id, passing
 * along the view model's popUpToList navigation argument.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.seller.InventoryAsk
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateAskInventoryIntent(
    private val ask: InventoryAsk,
    private val viewModel: InventorySellingDetailViewModel
) {
    suspend operator fun invoke(scope: SimpleSyntax<InventorySellingDetailState, DetailEffect>) {
        scope.postSideEffect(DetailEffect.NavigateAskInventory(ask.askId, viewModel.args.popUpToList))
    }
}
