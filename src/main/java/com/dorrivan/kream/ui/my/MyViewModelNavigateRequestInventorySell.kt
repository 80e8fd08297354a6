/*
 * Posts the argument-free NavigateRequestInventorySell side effect through an Orbit intent,
 * touching no state.
 */
package com.dorrivan.kream.ui.my

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MyViewModel.navigateRequestInventorySell() = intent {
    postSideEffect(MyNavigation.NavigateRequestInventorySell)
}
