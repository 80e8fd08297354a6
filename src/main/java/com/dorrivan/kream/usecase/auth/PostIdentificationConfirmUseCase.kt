/*
 * Sends an identification confirmation to the auth API when collected and emits the User it
 * returns, wrapped as one successful Result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.services.auth.IdentificationConfirmParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.Result

class PostIdentificationConfirmUseCase @Inject constructor(
    private val authApi: AuthApi,
) : FlowUseCase<IdentificationConfirmParam, User>() {
    override fun buildFlow(parameters: IdentificationConfirmParam): Flow<Result<User>> = flow {
        // Only a returned value reaches Result.success; anything thrown propagates out of this
        // flow.
        emit(Result.success(authApi.confirmIdentification(parameters)))
    }

}
