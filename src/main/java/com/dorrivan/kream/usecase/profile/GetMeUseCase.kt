/*
 * Loads the current user from the user API as a single-value flow.
 */
package com.dorrivan.kream.usecase.profile

import app.params.UserApi
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetMeUseCase @Inject constructor(private val userApi: UserApi) : FlowUseCase<Unit, User>(false) {
  override fun buildFlow(parameters: Unit): Flow<Result<User>> = flow {
    // Emits once with a success Result. A thrown API error escapes the flow instead of becoming a
    // failure Result here.
    emit(Result.success(userApi.getCurrentUser()))
  }
}
