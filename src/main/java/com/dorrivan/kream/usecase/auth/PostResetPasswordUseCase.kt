/*
 * Exposes AuthApi's password reset as a FlowUseCase whose flow emits the API response as one
 * successful Result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.PasswordReset
import com.dorrivan.kream.services.auth.PasswordResetParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostResetPasswordUseCase @Inject constructor(
    private val authApi: AuthApi
) : FlowUseCase<PasswordResetParam,PasswordReset>() {
    override fun buildFlow(parameters: PasswordResetParam): Flow<Result<PasswordReset>> {
        return flow {
            // The call runs only when the flow is collected, and again on each collection.
            emit(Result.success(authApi.resetPassword(parameters)))
        }
    }
}
