/*
 * Posts a side effect that opens the status filter for the chosen status, and passes along the
 * view model's current tab and trade type.
 */
package com.dorrivan.kream.ui.transaction

import com.dorrivan.kream.models.market.TransactionStatus
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import transactionlist.OpenStatusFilterEffect

internal fun TransactionListViewModel.onClickFilterItem(
    status: TransactionStatus
) {
    intent {
        postSideEffect(
            OpenStatusFilterEffect(
                tab,
                tradeType,
                status
            )
        )
    }
}
