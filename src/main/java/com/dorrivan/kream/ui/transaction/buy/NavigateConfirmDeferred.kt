package com.dorrivan.kream.ui.transaction.buy

import app.format.toLightweight
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts nothing and yields null while detail is unloaded; otherwise every field comes from that
 * one detail snapshot.
 */
suspend fun SimpleSyntax<BidDetailState, BuyAction>.navigateConfirmDeferred() = state.detail?.let {
    postSideEffect(
        BuyAction.ConfirmDeferred(
            bidId = it.oid,
            productOption = it.productOption,
            productLightweight = it.productValue.toLightweight(),
            imgUrl = it.identifier,
            featureUsages = it.productAuthentication,
            warnWaitForAdvancedPayments = it.hasKeep()
        )
    )
}
