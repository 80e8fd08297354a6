/*
 * Deletes the default receipt config through UserApi and emits the toResult-wrapped response once;
 * the Unit parameter carries no data.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import network.toResult

class DeleteDefaultReceiptConfig @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Unit, Response<Unit>>() {
    /**
     * No request is made until a collector subscribes.
     */
    override fun buildFlow(parameters: Unit): Flow<Result<Response<Unit>>> =
        flow { emit(userApi.deleteDefaultReceiptConfig().toResult()) }
}
