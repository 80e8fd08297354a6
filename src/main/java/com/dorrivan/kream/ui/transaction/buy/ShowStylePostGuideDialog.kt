/*
 * Posts the style-post guide only when the app's style config supplies styleDeliveryPushRef;
 * otherwise does nothing.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.KreamApp
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.showStylePostGuideDialog() {
    KreamApp.instance.styleConfig?.info?.styleDeliveryPushRef?.let { bottomSheet ->
        val bidDetail = state.bidDetail!!
        postSideEffect(BuyAction.ShowStylePostGuideDialog(bidDetail, bottomSheet))
    }
}
