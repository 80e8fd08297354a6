/*
 * Posts a side effect that navigates to the CS issue screen, with the held ask converted by
 * fromInventoryAsk into that screen's input.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.ui.cs.post.order.fromInventoryAsk
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateCsIssueIntent(
    private val ask: InventoryAsk,
) {
    suspend operator fun invoke(scope: SimpleSyntax<InventorySellingDetailState, DetailEffect>) {
        scope.postSideEffect(DetailEffect.NavigateCsIssue(ask.fromInventoryAsk()))
    }
}
