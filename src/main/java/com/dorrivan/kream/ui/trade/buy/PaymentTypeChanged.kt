/*
 * Handles a payment type choice on BuyProductReviewFragment by updating its view model and then
 * sending a result keyed "BuyProductReviewFragment".
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.payment.PaymentType
import kf.ContextUtils

class PaymentTypeChanged(
  private val fragment: BuyProductReviewFragment
) : (PaymentType) -> Unit {

  override fun invoke(paymentType: PaymentType) {
    fragment.viewModel.updatePaymentType(paymentType)
    // This is sent only after the view-model update.
    ContextUtils.sendResult(fragment.newInstanceArgs_(paymentType), fragment, "BuyProductReviewFragment")
  }
}
