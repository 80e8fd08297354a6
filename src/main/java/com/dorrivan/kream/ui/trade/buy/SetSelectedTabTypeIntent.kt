/*
 * Switches the selected tab through SetSelectedTabTypeReducer and, only when switching to Instant,
 * asks the view model to validate the current bid price.
 */
package com.dorrivan.kream.ui.trade.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SetSelectedTabTypeIntent(
  private val tabType: BuyProductTabType,
  private val viewModel: BuyProductViewModel
) : suspend (SimpleSyntax<BuyProductState, BuyProductAction>) -> Unit {
  override suspend fun invoke(
    context: SimpleSyntax<BuyProductState, BuyProductAction>
  ) {
    val currentType: BuyProductTabType = context.state.selectedTabType
    // Reselecting the current tab returns early, so preview and error state survive.
    if(currentType == tabType) return
    context.reduce(SetSelectedTabTypeReducer(tabType))
    // validate when tab type is changed
    if(tabType === BuyProductTabType.Instant) {
      viewModel.validatePrice(context.state.currentBidPrice)
    }
  }
}
