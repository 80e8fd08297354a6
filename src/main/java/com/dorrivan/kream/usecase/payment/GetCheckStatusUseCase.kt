/*
 * Sends a status check for the given string and emits the raw Retrofit Response, wrapped in a
 * Result by toResult, once per collection.
 */
package com.dorrivan.kream.usecase.payment

import api.CouponService
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.toResult
import retrofit2.Response

class GetCheckStatusUseCase @Inject constructor(
    private val paymentApi: CouponService
) : FlowUseCase<String, Response<Unit>>() {
    override fun buildFlow(parameters: String): Flow<Result<Response<Unit>>> = flow {
        // Success or failure here comes from toResult's mapping of the response, unlike the
        // neighbouring use cases, which always wrap in Result.success.
        val result = paymentApi.checkStatus(parameters).toResult()
        emit(result)
    }
}
