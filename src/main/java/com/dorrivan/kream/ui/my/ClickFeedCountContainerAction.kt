/*
 * Emits MyNavigation.CollapseAppBar as an Orbit side effect and leaves MyState unchanged.
 */
package com.dorrivan.kream.ui.my

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<MyState, MyNavigation>.clickFeedCountContainer() {
    postSideEffect(MyNavigation.CollapseAppBar)
}
