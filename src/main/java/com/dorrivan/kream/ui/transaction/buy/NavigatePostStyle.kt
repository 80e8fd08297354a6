/*
 * Posts a NavigatePostStyle side effect with the fixed action "post_style" and the detail's
 * product key.
 */
package com.dorrivan.kream.ui.transaction.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigatePostStyle(
    ampStyleWriteType: String,
) {
    // The elvis return leaves the function before anything is posted when detail is null.
    postSideEffect(
        BuyAction.NavigatePostStyle(
            action = "post_style",
            productId = state.detail?.productKey ?: return,
            ampStyleWriteType = ampStyleWriteType
        )
    )
}
