/*
 * Posts a side effect that opens product detail for the held ask's product id and option key.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.ui.transaction.inventorysell.productIdValue
import com.dorrivan.kream.ui.transaction.inventorysell.productOptionValue
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateProductDetailIntent(
    private val ask: InventoryAsk
) {
    suspend operator fun invoke(scope: SimpleSyntax<InventorySellingDetailState, DetailEffect>) {
        val option = ask.productOptionValue
        // optionKey is null when the ask has no option, and it is also null when a present option
        // has no key.
        scope.postSideEffect(
            DetailEffect.NavigateProductDetail(
                productId = ask.productIdValue,
                optionKey = option?.keyOrNull
            )
        )
    }
}
