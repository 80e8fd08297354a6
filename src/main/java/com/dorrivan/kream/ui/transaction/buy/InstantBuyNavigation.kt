/*
 * Builds a Bundle for buying instantly against an existing bid, keyed by the bid's identifier with
 * transaction type Buy, and posts it as a BuyProduct side effect.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle
import com.dorrivan.kream.models.market.TransactionType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.instantBuyNavigation(prevScreenName: String) {
    // Returns without posting while detail is null.
    val detailState = state.detail ?: return
    val productId = detailState.productKey
    val bundle = Bundle().also {
        it.putInt("bid_id_key", detailState.identifier)
        it.putSerializable("transactionType", TransactionType.Buy)
        it.putString("prevScreenNameKey", prevScreenName)
        it.putInt("baseProductIdKey", detailState.productKey)
    }
    postSideEffect(BuyAction.BuyProduct(productId, bundle))
}
