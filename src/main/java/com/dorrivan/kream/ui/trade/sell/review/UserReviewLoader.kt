/*
 * Mirrors the app-wide user flow into the sell review state, copying each emitted user's payment,
 * payout account and cash receipt settings.
 */
package com.dorrivan.kream.ui.trade.sell.review

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Suspends while collecting, returning only when the flow completes or its coroutine is cancelled.
 */
internal suspend fun observeUser(viewModel: SellProductReviewViewModel) {
    KreamApp.instance.userFlow
        .t0()
        .collect { user ->
            viewModel.intent {
                reduce {
                    state.copy(
                        simplePayment = user.payment,
                        payoutAccount = user.payoutAccountValue,
                        cashReceiptConfig = user.cashReceiptConfigValue,
                    )
                }
            }
        }
}
