/*
 * Orbit intent extension that reduces the sell state with a SetAskPriceReducer built from the
 * given nullable price.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<SellProductState, SellProductNavigation>.setAskPrice(
    askPrice: Double?
): Unit = reduce(SetAskPriceReducer(askPrice))
