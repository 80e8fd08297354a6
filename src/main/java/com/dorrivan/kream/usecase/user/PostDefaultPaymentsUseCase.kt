/*
 * Makes the payment picked by the Int parameter the default through UserApi, wrapping the id in
 * SetDefaultParam, and emits the returned UserPayment once.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.services.user.SetDefaultParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostDefaultPaymentsUseCase @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Int, UserPayment>() {
    override fun buildFlow(parameters: Int): Flow<Result<UserPayment>> = flow {
        // Emits only after the call returns; if the call throws, nothing is emitted here.
        emit(Result.success(
            userApi.setDefaultPayment(SetDefaultParam(parameters))
        ))
    }
}
