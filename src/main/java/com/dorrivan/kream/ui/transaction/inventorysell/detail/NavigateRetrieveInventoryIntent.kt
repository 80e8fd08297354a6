/*
 * Posts a side effect that navigates to the retrieve inventory screen for the held ask's id,
 * passing along the view model's popUpToList argument.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.seller.InventoryAsk
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateRetrieveInventoryIntent(
    private val ask: InventoryAsk,
    private val viewModel: InventorySellingDetailViewModel
) {
    suspend operator fun invoke(scope: SimpleSyntax<InventorySellingDetailState, DetailEffect>) {
        scope.postSideEffect(DetailEffect.NavigateRetrieveInventory(ask.askId, viewModel.args.popUpToList))
    }
}
