/*
 * Copies each user emitted by the app-wide user flow into review state through an intent, setting
 * myAccountPayment from quickPay and simplePayment from payment.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

private class BuyProductReviewViewModel1_2(private val model: BuyProductReviewViewModel) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // collect suspends while the flow stays open.
    KreamApp.instance().userFlow.t0().collect { user ->
      model.intent {
        reduce {
          state.copy(
            myAccountPayment = user.quickPay,
            simplePayment = user.payment
          )
        }
      }
    }
  }
}
