/*
 * Posts the parameterless NavigatePayout side effect; the intent holds no state, so every
 * invocation posts the same effect.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigatePayoutIntent() {
    suspend operator fun invoke(scope: SimpleSyntax<InventorySellingDetailState, DetailEffect>) {
        scope.postSideEffect(DetailEffect.NavigatePayout)
    }
}
