/*
 * Orbit reducer that swaps transactionItems in the view state for the untyped list given at
 * construction and keeps the other fields.
 */
package com.dorrivan.kream.ui.trade.buy

import buyentry.BuyProductEntryViewState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TransactionItemsReducer(private val items: ArrayList<*>): Function1<SimpleContext<BuyProductEntryViewState>, BuyProductEntryViewState> {
    override fun invoke(context: SimpleContext<BuyProductEntryViewState>) = context.state.copy(transactionItems = items)
}
