/*
 * Turns a tap on a row's last-column action button into at most one side effect. A web-move button
 * opens its value as a web page. An in-app button opens a screen chosen by its named action value.
 * Branches that need a payload cast the row's action object to the model type they expect, and
 * they post nothing if the cast fails. The two settlement branches need no payload, so they never
 * read the action object.
 */
package com.dorrivan.kream.ui.transaction

import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.Ask
import com.dorrivan.kream.models.market.Bid
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import transactionlist.OpenDeferredBidEffect
import transactionlist.OpenOrderDetailEffect
import transactionlist.OpenReturnShipmentEffect
import transactionlist.OpenSellShipmentEffect
import transactionlist.OpenWebPageEffect
import transactionlist.SettlementTabEffect

/**
 * Handle click events from list item action buttons.
 */
internal fun TransactionListViewModel.onClickTransactionAction(
    action: TransactionListItem.TransactionItem,
) {
    intent {
        val buttonType = action.lastColumnActionType
        val buttonNameType = action.lastColumnActionValue
        // Any button type other than the two handled below produces no effect.
        when (buttonType) {
            ButtonActionType.PageMoveWeb -> {
                // A web-move button with a null value posts nothing.
                buttonNameType?.let {
                    postSideEffect(
                        OpenWebPageEffect(
                            buttonNameType
                        )
                    )
                }
            }
            ButtonActionType.InAppMove -> {
                // The raw button value is mapped through NamedActionValue.fromValue. Any result
                // not listed below falls to else and posts nothing.
                when (NamedActionValue.fromValue(buttonNameType)) {
                    // Deferred bid, return shipping and order detail all expect a Bid payload.
                    NamedActionValue.DEFERRED_BID -> {
                        (action.lastColumnActionObject as? Bid)?.let {
                            postSideEffect(
                                OpenDeferredBidEffect(it)
                            )
                        }
                    }
                    // Deferred sale is the only branch that expects an Ask instead of a Bid.
                    NamedActionValue.DEFERRED_SALE -> {
                        (action.lastColumnActionObject as? Ask)?.let {
                            postSideEffect(
                                OpenSellShipmentEffect(it)
                            )
                        }
                    }
                    NamedActionValue.RETURN_SHIPPING -> {
                        (action.lastColumnActionObject as? Bid)?.let {
                            postSideEffect(
                                OpenReturnShipmentEffect(it)
                            )
                        }
                    }
                    // Only the bid's id is sent, not the whole Bid object.
                    NamedActionValue.VIEW_ORDER_DETAIL -> {
                        (action.lastColumnActionObject as? Bid)?.let {
                            postSideEffect(
                                OpenOrderDetailEffect(it.id)
                            )
                        }
                    }
                    NamedActionValue.VIEW_SETTLEMENT -> {
                        postSideEffect(SettlementTabEffect.Settlement)
                    }
                    NamedActionValue.VIEW_SETTLEMENT_DETAIL -> {
                        postSideEffect(SettlementTabEffect.SettlementDetail)
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
