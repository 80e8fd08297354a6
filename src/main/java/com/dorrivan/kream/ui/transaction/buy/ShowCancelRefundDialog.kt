/*
 * Posts a confirm dialog for cancelling a refund, built from string resources and tagged with
 * BidAction.CancelRefund.value.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.market.BidAction
import com.dorrivan.kream.util.getString
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.showCancelRefundDialog() {
    val dialog = BuyAction.ShowConfirmDialog(
        R.string.cancel_refund_title.getString(),
        R.string.cancel_refund_message.getString(),
        R.string.dialog_confirm.getString(),
        BidAction.CancelRefund.value
    )
    // Only a side effect is posted; state stays as it is.
    postSideEffect(dialog)
}
