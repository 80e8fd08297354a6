/*
 * Looks up a bid's order status using the PaymentGatewayReady from the start of payment. The
 * method string picks the service call, and each collection of the flow emits one successful
 * Result.
 */
package com.dorrivan.kream.usecase.payment

import api.CouponService
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCheckOrderStatusUseCase @Inject constructor(
    private val paymentApi: CouponService
) : FlowUseCase<Pair<String, PaymentGatewayReady>, BidDetail>() {
    override fun buildFlow(parameters: Pair<String, PaymentGatewayReady>): Flow<Result<BidDetail>> = flow {
        val (method, ready) = parameters
        // NaverPay looks up by bid id converted with toInt, and every other method uses checkKey.
        // The `!!` means the field the chosen branch reads must be non-null, or a
        // NullPointerException is thrown.
        val result = if (method == PaymentType.NaverPay.method) {
            Result.success(paymentApi.checkOrderStatusByBidId(ready.bidId!!.toInt()))
        } else {
            Result.success(paymentApi.checkOrderStatus(ready.checkKey!!))
        }
        emit(result)
    }
}
