/*
 * Posts a ConfirmDeferred side effect built from the current bid detail, with the product value
 * converted to its lightweight form and the keep check turned into a flag.
 */
package com.dorrivan.kream.ui.transaction.buy

import app.format.toLightweight
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Nothing is posted when detail is null, and the expression then yields null.
 */
suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateConfirmDeferred() = state.detail?.let {
    postSideEffect(
        BuyAction.ConfirmDeferred(
            oId = it.oid,
            option = it.productOption,
            lightweightProduct = it.productValue.toLightweight(),
            id = it.identifier,
            productAuthentication = it.productAuthentication,
            isKeep = it.hasKeep()
        )
    )
}
