/*
 * Checks an identification by passing the String parameter to AuthApi unchanged and emitting the
 * response once as a success inside a cold flow.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.IdentificationOk
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class GetIdentificationCheck @Inject constructor(private val authApi: AuthApi) :
    FlowUseCase<String, IdentificationOk>() {
    override fun buildFlow(parameters: String): Flow<Result<IdentificationOk>> = flow {
        // The string is not validated here.
        emit(Result.success(authApi.checkIdentification(parameters)))
    }
}
