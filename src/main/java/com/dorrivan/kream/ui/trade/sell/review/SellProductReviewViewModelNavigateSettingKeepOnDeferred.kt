/*
 * Posts NavigateKeepOnDeferred with the review ask's keepOnDeferredModal; if reviewAsk or that
 * modal is null, nothing is posted.
 */
package com.dorrivan.kream.ui.trade.sell.review

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SellProductReviewState, SellReviewEffect>.navigateSettingKeepOnDeferred() {
    state.reviewAsk?.keepOnDeferredModal?.let {
        postSideEffect(SellReviewEffect.NavigateKeepOnDeferred(it))
    }
}
