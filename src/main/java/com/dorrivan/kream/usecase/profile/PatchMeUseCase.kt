/*
 * Sends a user update to the user API and emits the updated user from a flow.
 */
package com.dorrivan.kream.usecase.profile

import app.params.UserApi
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PatchMeUseCase @Inject constructor(private val userApi: UserApi) : FlowUseCase<UserUpdateParam, User>(false) {
  override fun buildFlow(parameters: UserUpdateParam): Flow<Result<User>> = flow {
    // The request runs only when the flow is collected, and runs again on each new collection,
    // because flow builders are cold.
    emit(Result.success(userApi.updateUser(parameters)))
  }
}
