/*
 * Opens the detail for a tapped row based on trade type. Type 0 opens a request detail and any
 * other value opens an order. Both carry the row id and the current tab.
 */
package com.dorrivan.kream.ui.transaction

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import transactionlist.OpenOrderEffect
import transactionlist.OpenRequestDetailEffect

internal fun TransactionListViewModel.onClickTransactionItem(
    item: TransactionListItem.TransactionItem
) {
    intent {
        if (tradeType == 0) {
            postSideEffect(OpenRequestDetailEffect(item.id, tab))
        } else {
            postSideEffect(OpenOrderEffect(item.id, tab))
        }
    }
}
