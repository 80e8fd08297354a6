package com.dorrivan.kream.ui.trade.buy

import androidx.lifecycle.withResumed

suspend fun PurchasePaymentFragment.checkOrderStatusWhenResumed() {
    // Waits for the fragment to be resumed; throws LifecycleDestroyedException if it is destroyed first
    lifecycle.withResumed {
        val model = viewModel
        // Throws NullPointerException if findPaymentGatewayReady returns null.
        model.checkOrderStatus(viewModel.findPaymentGatewayReady()!!)
    }
}
