/*
 * Calls UserApi.getPayments on every collection and emits the returned list as one successful
 * Result; exceptions from the call propagate to the collector.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetPaymentsUseCase @Inject constructor(
    private val userApi: UserApi,
) : FlowUseCase<Unit, List<UserPayment>>() {
    override fun buildFlow(parameters: Unit) = flow {
        emit(Result.success(userApi.getPayments()))
    }
}
