/*
 * Logs in through the auth API when the flow is collected, emitting the returned UserCredential as
 * one successful Result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.user.UserCredential
import com.dorrivan.kream.models.user.UserLogin
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.Result

class PostLoginUseCase @Inject constructor(
    private val authApi: AuthApi,
) : FlowUseCase<UserLogin, UserCredential>() {
    override fun buildFlow(parameters: UserLogin): Flow<Result<UserCredential>> = flow {
        // Exceptions from login are not caught in this block.
        emit(Result.success(authApi.login(parameters)))
    }
}
