/*
 * Registers a device token with the auth API when collected, passing the Retrofit response to
 * ApiResponses.toResult for a single emitted Result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.RegisterDeviceTokenParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiResponses
import retrofit2.Response
import kotlin.Result

class PostDeviceTokensUseCase @Inject constructor(
    private val authApi: AuthApi,
) : FlowUseCase<RegisterDeviceTokenParam, Response<Unit>>() {
    override fun buildFlow(parameters: RegisterDeviceTokenParam): Flow<Result<Response<Unit>>> = flow {
        // The call runs on each collection, and nothing here catches what it throws.
        emit(ApiResponses.toResult(authApi.registerDeviceToken(parameters)))
    }
}
