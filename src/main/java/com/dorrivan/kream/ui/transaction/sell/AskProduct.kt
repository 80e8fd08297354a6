/*
 * Builds a navigation bundle from the loaded ask detail and posts it as a SellProduct side effect,
 * marking the transaction as Ask and carrying the product id and the chosen option's name.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.market.TransactionType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.askProduct(prevScreenName: String) {
    // Nothing is posted while no ask detail is loaded.
    state.askDetailValue?.let { askDetail ->
        val bundle = bundleOf(
            "productIdKey" to askDetail.productIdAlias,
            "product_selected_option_key" to askDetail.productOptionAlias.getOptionName(),
            "transactionType" to TransactionType.Ask,
            "prevScreenNameKey" to prevScreenName,
            "baseProductIdKey" to askDetail.productIdAlias,
        )
        postSideEffect(SellEvent.SellProduct(askDetail.productIdAlias, bundle))
    }
}
