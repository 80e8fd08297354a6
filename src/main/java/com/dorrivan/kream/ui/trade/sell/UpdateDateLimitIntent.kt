/*
 * Orbit intent extension storing the given date limit in the sell state through reduce, replacing
 * any previous value.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.ui.trade.DateLimit
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun SimpleSyntax<SellProductState, SellProductNavigation>.updateDateLimit(
    dateLimit: DateLimit
): Unit = reduce { state.copy(dateLimit = dateLimit) }
