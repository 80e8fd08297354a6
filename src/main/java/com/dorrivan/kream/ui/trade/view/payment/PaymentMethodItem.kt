/*
 * Pairs an optional payment type with the payment section that lists it.
 */
package com.dorrivan.kream.ui.trade.view.payment

import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.payment.PaymentType

data class PaymentMethodItem(
    val paymentType: PaymentType?,
    val section: PaymentMethodSection
)
