/*
 * Holds the payment list items and whether a notice is shown.
 */
package com.dorrivan.kream.ui.setting.payment

data class PaymentState(
    val items: List<PaymentItem>,
    val showNotice: Boolean
)
