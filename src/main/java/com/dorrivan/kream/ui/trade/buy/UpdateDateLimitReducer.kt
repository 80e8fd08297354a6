/*
 * Reducer that copies the state with dateLimit replaced by the constructor value, leaving other
 * fields unchanged; UpdateDateLimitIntent applies it.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.ui.trade.DateLimit
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class UpdateDateLimitReducer(private val limit: DateLimit) :
    Function1<SimpleContext<BuyProductState>, BuyProductState> {
  override operator fun invoke(context: SimpleContext<BuyProductState>): BuyProductState =
      context.state.copy(dateLimit = limit)
}
