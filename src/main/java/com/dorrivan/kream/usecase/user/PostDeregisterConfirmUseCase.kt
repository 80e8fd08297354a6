package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiResponses
import retrofit2.Response

class PostDeregisterConfirmUseCase @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Unit, Response<Unit>>() {
    /**
     * Here the raw Retrofit Response is kept, and ApiResponses.toResult builds the emitted Result rather than
     * Result.success.
     */
    override fun buildFlow(parameters: Unit): Flow<Result<Response<Unit>>> = flow {
        val response = userApi.confirmDeregister()
        emit(ApiResponses.toResult(response))
    }

}
