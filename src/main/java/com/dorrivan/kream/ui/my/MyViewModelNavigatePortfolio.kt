/*
 * Posts the portfolio navigation effect; it takes no arguments and reads no state.
 */
package com.dorrivan.kream.ui.my

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MyState, MyNavigation>.navigatePortfolio() {
    postSideEffect(MyNavigation.NavigatePortfolio)
}
