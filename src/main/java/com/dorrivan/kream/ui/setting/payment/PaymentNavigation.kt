package com.dorrivan.kream.ui.setting.payment

import android.os.Bundle
import j.b1_2

sealed interface PaymentNavigation {

    data class ShowPaymentListEditDialog(val bundle: Bundle) : PaymentNavigation

    data class ShowSetDefaultPaymentPopup(val paymentId: Int) : PaymentNavigation

    /**
     * saveResult defaults to false, unlike NavigateNewPayment where the caller must always pass
     * it.
     */
    data class NavigateBack(val saveResult: Boolean = false) : PaymentNavigation

    data class Toast(@b1_2 val messageId: Int) : PaymentNavigation

    data class NavigateNewPayment(val saveResult: Boolean) : PaymentNavigation
}
