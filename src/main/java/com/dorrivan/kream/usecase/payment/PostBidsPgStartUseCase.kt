package com.dorrivan.kream.usecase.payment

import com.dorrivan.kream.models.market.InstantBidParam
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import api.CouponService

class PostBidsPgStartUseCase @Inject constructor(
    private val paymentApi: CouponService
) : FlowUseCase<Triple<String, TransactionType, InstantBidParam>, PaymentGatewayReady>() {
    override fun execute(parameters: Triple<String, TransactionType, InstantBidParam>): Flow<Result<PaymentGatewayReady>> {
        return flow {
            val paymentType = parameters.first
            val transactionType = parameters.second
            val body = parameters.third
            // Matches the raw method string, not the enum. QuickPay ignores the transaction type,
            // and any other string goes to the generic endpoints unchanged.
            emit(Result.success(when (paymentType) {
                PaymentType.QuickPay.method -> paymentApi.quickPay(body)
                // Only Buy95 and Buy100 have their own NaverPay endpoints; every other transaction
                // type shares one.
                PaymentType.NaverPay.method -> when (transactionType) {
                    TransactionType.Buy95 -> paymentApi.naverPayBuy95(body)
                    TransactionType.Buy100 -> paymentApi.naverPayBuy100(body)
                    else -> paymentApi.naverPay(body)
                }
                else -> when (transactionType) {
                    TransactionType.Buy95 -> paymentApi.buy95(paymentType, body)
                    TransactionType.Buy100 -> paymentApi.buy100(paymentType, body)
                    else -> paymentApi.other(paymentType, body)
                }
            }))
        }
    }
}
