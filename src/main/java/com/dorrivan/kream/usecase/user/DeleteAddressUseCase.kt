/*
 * Deletes the address whose Int id is passed in, through UserApi, and emits the response wrapped
 * by toResult exactly once.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import network.toResult

class DeleteAddressUseCase @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Int, Response<Unit>>() {
    /**
     * The request runs only when the flow is collected, and each collection sends it again.
     */
    override fun buildFlow(parameters: Int): Flow<Result<Response<Unit>>> =
        flow { emit(userApi.deleteAddress(parameters).toResult()) }
}
