/*
 * Defines the closed set of one-off navigation and UI events the payment screen can emit, each
 * carrying its own payload.
 */
package com.dorrivan.kream.ui.setting.payment

import android.os.Bundle
import androidx.annotation.StringRes

sealed interface PaymentNavigation {

    data class ShowPaymentListEditDialog(val bundle: Bundle) : PaymentNavigation

    data class ShowSetDefaultPaymentPopup(val paymentId: Int) : PaymentNavigation

    data class NavigateBack(val saveResult: Boolean = false) : PaymentNavigation

    /**
     * messageId must be a string resource id.
     */
    data class Toast2(@StringRes val messageId: Int) : PaymentNavigation

    data class NavigateNewPayment(val saveResult: Boolean) : PaymentNavigation
}
