/*
 * Calls the user API's completeReviewRequired endpoint with no input and emits one Result made
 * from the Retrofit response by toResult.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.toResult
import retrofit2.Response

class PostReviewRequiredUseCase @Inject constructor(
    private val userApi: UserApi
) : FlowUseCase<Unit, Response<Unit>>() {

    override fun buildFlow(parameters: Unit): Flow<Result<Response<Unit>>> = flow {
        emit(
            userApi.completeReviewRequired().toResult()
        )
    }
}
