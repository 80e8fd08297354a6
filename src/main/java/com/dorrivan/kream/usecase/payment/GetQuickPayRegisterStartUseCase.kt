/*
 * Starts quick-pay registration by calling the injected service on each collection and emitting
 * its PaymentGatewayReady as a successful Result. The Unit parameter means callers supply no
 * input.
 */
package com.dorrivan.kream.usecase.payment

import api.CouponService
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetQuickPayRegisterStartUseCase @Inject constructor(
    private val paymentApi: CouponService,
) : FlowUseCase<Unit, PaymentGatewayReady>() {
    override fun buildFlow(parameters: Unit): Flow<Result<PaymentGatewayReady>> = flow {
        // Errors thrown by the call aren't caught here, so they reach whoever collects the flow.
        val result = Result.success(paymentApi.getQuickPayRegisterStart())
        emit(result)
    }
}
