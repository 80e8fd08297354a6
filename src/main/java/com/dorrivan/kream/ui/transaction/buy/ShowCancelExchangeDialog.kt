/*
 * Builds a confirm dialog for cancelling an exchange from string resources and posts it as a side
 * effect, tagged with BidAction.CancelExchange.value.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.market.BidAction
import com.dorrivan.kream.util.getString
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BidDetailState, BuyAction>.showCancelExchangeDialog() {
    val dialog = BuyAction.ShowConfirmDialog(
        R.string.cancel_exchange_title.getString(),
        R.string.cancel_exchange_message.getString(),
        R.string.dialog_confirm.getString(),
        BidAction.CancelExchange.value
    )
    // Only a side effect is posted; BidDetailState is left unchanged.
    postSideEffect(dialog)
}
