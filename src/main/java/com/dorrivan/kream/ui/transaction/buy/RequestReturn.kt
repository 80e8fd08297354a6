/*
 * Requests a return of the given info type by posting a side effect with the current bid detail;
 * nothing is posted while the detail is still null.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun requestReturn(
    container: SimpleSyntax<BidDetailState, BuyAction>,
    type: ReturnInfoType
) {
    container.state.detail?.let { value ->
        container.postSideEffect(
            BuyAction.RequestReturn(
                type = type,
                bidDetail = value
            )
        )
    }
}
