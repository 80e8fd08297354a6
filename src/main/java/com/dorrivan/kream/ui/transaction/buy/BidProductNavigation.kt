/*
 * Puts the loaded bid detail into a Bundle for a Bid-type transaction and posts it to the view as
 * a BuyProduct side effect, along with the product key.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle
import com.dorrivan.kream.models.market.TransactionType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.bidProductNavigation(prevScreenName: String) {
    // If no detail is loaded, the call returns and posts nothing.
    val detailState = state.detail ?: return
    val productId = detailState.productKey
    val bidProductBundle = Bundle().also {
        it.putInt("productIdKey", detailState.productKey)
        it.putString(
            "product_selected_option_key",
            detailState.productOption.value
        )
        it.putSerializable("transactionType", TransactionType.Bid)
        it.putString("prevScreenNameKey", prevScreenName)
        // Repeats the product key that is already stored under productIdKey.
        it.putInt("baseProductIdKey", detailState.productKey)
    }
    postSideEffect(BuyAction.BuyProduct(productId, bidProductBundle))
}
