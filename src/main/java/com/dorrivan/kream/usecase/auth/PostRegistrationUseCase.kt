/*
 * Registers a user through the auth API on collection and emits the User it returns as one
 * successful Result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.Result

class PostRegistrationUseCase @Inject constructor(
    private val authApi: AuthApi,
) : FlowUseCase<UserParam, User>() {
    override fun buildFlow(parameters: UserParam): Flow<Result<User>> = flow {
        // A failing register call throws out of the flow rather than emitting a failure.
        emit(Result.success(authApi.register(parameters)))
    }

}
