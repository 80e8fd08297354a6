/*
 * Deletes a stored payment by its Int id through UserApi and emits the toResult-wrapped response
 * as the flow's single value.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import network.toResult

class DeletePaymentUseCase @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Int, Response<Unit>>() {
    /**
     * Each collection of this flow issues a fresh delete request.
     */
    override fun buildFlow(parameters: Int): Flow<Result<Response<Unit>>> =
        flow { emit(userApi.deletePayment(parameters).toResult()) }
}
