/*
 * Builds a Bundle for changing an existing bid, keyed by the bid's identifier rather than its
 * option, and posts it as a BuyProduct side effect of type Bid.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.os.Bundle
import com.dorrivan.kream.models.market.TransactionType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.changeBidNavigation(prevScreenName: String) {
    // Nothing is posted while detail is null.
    val detailState = state.detail ?: return
    val productId = detailState.productKey
    val bundle = Bundle().also {
        it.putInt("bid_id_key", detailState.identifier)
        it.putSerializable("transactionType", TransactionType.Bid)
        it.putString("prevScreenNameKey", prevScreenName)
        it.putInt("baseProductIdKey", detailState.productKey)
    }
    postSideEffect(BuyAction.BuyProduct(productId, bundle))
}
