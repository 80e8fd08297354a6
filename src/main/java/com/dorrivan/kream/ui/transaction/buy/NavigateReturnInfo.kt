/*
 * Posts a ReturnInfo side effect with the whole bid detail and the requested return info type.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateReturnInfo(
    type: ReturnInfoType,
) {
    // Requires detail to be set, because the !! throws NullPointerException otherwise.
    postSideEffect(
        BuyAction.ReturnInfo(
            bid = state.detail!!,
            type = type
        )
    )
}
