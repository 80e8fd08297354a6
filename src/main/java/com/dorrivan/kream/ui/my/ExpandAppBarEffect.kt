/*
 * Turns the app-bar expansion request into a one-off side effect without changing MyState.
 */
package com.dorrivan.kream.ui.my

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ExpandAppBarEffect :
    suspend (SimpleSyntax<MyState, MyNavigation>) -> Unit {
    /**
     * Posts MyNavigation.ExpandAppBar to the view; state stays as it was.
     */
    override suspend fun invoke(context: SimpleSyntax<MyState, MyNavigation>) =
        context.postSideEffect(MyNavigation.ExpandAppBar)
}
