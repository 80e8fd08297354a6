/*
 * Asks AuthApi whether a registration email can be used, sending the given parameter object as is
 * and emitting the reply as one success.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.RegistrationCheckEmail
import com.dorrivan.kream.models.auth.RegistrationCheckEmailParam
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class PostCheckEmailUsableUseCase @Inject constructor(private val authApi: AuthApi) :
    FlowUseCase<RegistrationCheckEmailParam, RegistrationCheckEmail>() {
    override fun buildFlow(parameters: RegistrationCheckEmailParam): Flow<Result<RegistrationCheckEmail>> = flow {
        // This builder never emits a failure Result; call errors are thrown.
        emit(Result.success(authApi.checkEmailUsable(parameters)))
    }
}
