/*
 * Posts a SellProduct side effect for the loaded ask detail with the transaction typed as Ask;
 * unlike askProduct, the bundle carries the ask's id instead of a product option.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.market.TransactionType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.changeAsk(prevScreenName: String) {
    // Does nothing while askDetailValue is null.
    state.askDetailValue?.let { askDetail ->
        val bundle = bundleOf(
            "ask_id_key" to askDetail.idAlias,
            "transactionType" to TransactionType.Ask,
            "prevScreenNameKey" to prevScreenName,
            "baseProductIdKey" to askDetail.productIdAlias
        )
        postSideEffect(SellEvent.SellProduct(askDetail.productIdAlias,bundle))
    }
}
