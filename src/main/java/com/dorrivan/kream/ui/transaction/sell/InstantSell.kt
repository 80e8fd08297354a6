/*
 * Posts a SellProduct side effect for the loaded ask detail with the ask id. Unlike the Ask flows,
 * it types the transaction as Sell.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.market.TransactionType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.instantSell(prevScreenName: String) {
    // Skipped entirely when no ask detail is loaded, so no navigation happens.
    state.askDetailValue?.let { askDetail ->
        val bundle = bundleOf(
            "ask_id_key" to askDetail.idAlias,
            "transactionType" to TransactionType.Sell,
            "prevScreenNameKey" to prevScreenName,
            "baseProductIdKey" to askDetail.productIdAlias,
        )
        postSideEffect(SellEvent.SellProduct(askDetail.productIdAlias, bundle))
    }
}
