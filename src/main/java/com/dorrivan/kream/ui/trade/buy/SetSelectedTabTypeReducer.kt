/*
 * Reducer that sets the selected tab while clearing previewBid and resetting isPriceError, so
 * neither carries over from the previous tab.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetSelectedTabTypeReducer(private val tabType: BuyProductTabType) :
    Function1<SimpleContext<BuyProductState>, BuyProductState> {
  override operator fun invoke(context: SimpleContext<BuyProductState>): BuyProductState =
      context.state.copy(selectedTabType = tabType, previewBid = null, isPriceError = false)
}
