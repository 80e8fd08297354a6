/*
 * Shows the current state's preview message as a toast side effect when processing-fee help is
 * clicked.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SellProductState, SellProductNavigation>.onClickProcessingFeeHelp()  {
    postSideEffect(SellProductNavigation.ShowToast(state.previewMessage))
}
