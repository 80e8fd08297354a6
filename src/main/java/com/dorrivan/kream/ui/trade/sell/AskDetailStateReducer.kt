/*
 * Builds a replacement SellProductState from an Orbit reduce context, reading the view model's
 * transaction type at reduction time; only dateLimit and askPrice change and every other field
 * keeps its current value.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.ui.trade.DateLimit
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Applies a loaded ask's date limit and, unless selling, its price to the state.
 */
 class AskDetailStateReducer(private val limitDays: Int, private val model: SellProductViewModel,private val detail :AskDetail):(SimpleContext<SellProductState>) -> SellProductState{
    override fun invoke(context: SimpleContext<SellProductState>): SellProductState {
        return context.state.copy(

            dateLimit = DateLimit.fromValue(limitDays),
            askPrice = when (model.transactionType) {
                // A Sell transaction clears askPrice to null; every other type, via the else
                // branch, takes detail.price.
                TransactionType.Sell -> null
                else -> detail.price
            }
        )
    }
}
