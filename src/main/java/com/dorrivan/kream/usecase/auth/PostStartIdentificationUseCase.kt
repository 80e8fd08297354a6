/*
 * Exposes AuthApi's start of identification as a FlowUseCase with no input, emitting the response
 * as one successful Result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.IdentificationStart
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostStartIdentificationUseCase @Inject constructor(
    private val authApi : AuthApi
): FlowUseCase<Unit,IdentificationStart>(){

    /**
     * Callers pass Unit, since startIdentification takes no arguments.
     */
    override fun buildFlow(parameters: Unit): Flow<Result<IdentificationStart>> {
        return flow {
            emit(Result.success(authApi.startIdentification()))
        }
    }
}
