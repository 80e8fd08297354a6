/*
 * Posts the customer-service post navigation effect; it takes no arguments and leaves state
 * untouched.
 */
package com.dorrivan.kream.ui.my

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MyState, MyNavigation>.navigateCsIssuesPost() {
    postSideEffect(MyNavigation.NavigateCsIssuesPost)
}
