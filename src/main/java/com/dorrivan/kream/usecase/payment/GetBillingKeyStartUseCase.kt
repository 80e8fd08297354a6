/*
 * Calls getBillingKeyStart on the injected service each time the flow is collected and emits the
 * returned PaymentGatewayReady as a successful Result.
 */
package com.dorrivan.kream.usecase.payment

import api.CouponService
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBillingKeyStartUseCase @Inject constructor(
    private val paymentApi: CouponService
) : FlowUseCase<Unit, PaymentGatewayReady>() {
    override fun buildFlow(parameters: Unit): Flow<Result<PaymentGatewayReady>> = flow {
        // Exceptions from the call aren't caught here, so they propagate to the collector.
        val result = Result.success(paymentApi.getBillingKeyStart())
        emit(result)
    }
}
