/*
 * Turns a buying request into one navigation side effect, passing the tab, bid id and action
 * through unchanged.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.ui.transaction.Tab
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MyState, MyNavigation>.navigateBuying(tab: Tab, bidId: Int, action: String) {
    postSideEffect(MyNavigation.NavigateBuying(tab, bidId, action))
}
