/*
 * Posts a WebScheme side effect for the given URL.
 */
package com.dorrivan.kream.ui.transaction.buy

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateWeb(
    url: String?,
) {
    // A null url posts nothing.
    url?.let { postSideEffect(BuyAction.WebScheme(it)) }
}
