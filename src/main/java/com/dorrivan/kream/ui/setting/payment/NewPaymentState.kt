/*
 * Holds new-payment screen state; paymentGatewayReady stays null until one is supplied.
 */
package com.dorrivan.kream.ui.setting.payment

import com.dorrivan.kream.services.payment.PaymentGatewayReady

data class NewPaymentState(
    val paymentGatewayReady: PaymentGatewayReady? = null
)
