/*
 * Extends the password expiry through UserApi without any input and emits the User it returns as
 * the flow's single successful Result.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostExtendPasswordExpiryUseCase @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Unit, User>() {
    override fun buildFlow(parameters: Unit): Flow<Result<User>> = flow {
        emit(Result.success(
            userApi.extendPasswordExpiry()
        ))
    }
}
