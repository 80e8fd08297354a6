/*
 * Orbit intent that changes no state and only posts a navigation side effect to show the
 * date-limit dialog, passing the current date limit.
 */
package com.dorrivan.kream.ui.trade.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SellProductState, SellProductNavigation>.showDateLimitSelectDialog(): Unit {
    postSideEffect(
        SellProductNavigation.ShowDateLimitSelectDialog(
            dateLimit = state.getDateLimitValue()
        )
    )
}
