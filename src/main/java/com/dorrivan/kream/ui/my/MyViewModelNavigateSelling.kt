/*
 * Posts a NavigateSelling side effect built from the given tab and askId, passed positionally in
 * that order.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.ui.transaction.Tab
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MyViewModel.navigateSelling(
    tab: Tab,
    askId: Int
) = intent {
    postSideEffect(
        MyNavigation.NavigateSelling(
            tab,
            askId
        )
    )
}
