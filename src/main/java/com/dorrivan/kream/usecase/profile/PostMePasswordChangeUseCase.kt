/*
 * Submits a password change through the user API and emits whatever the API returns, typed as Any.
 */
package com.dorrivan.kream.usecase.profile

import app.params.UserApi
import com.dorrivan.kream.models.user.UserPasswordChangeParam
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Unlike GetMeUseCase and PatchMeUseCase, this class passes no argument to the FlowUseCase
 * constructor, so the base's default for that flag applies.
 */
class PostMePasswordChangeUseCase @Inject constructor(private val userApi: UserApi) : FlowUseCase<UserPasswordChangeParam, Any>() {
  override fun buildFlow(parameters: UserPasswordChangeParam): Flow<Result<Any>> = flow {
    emit(Result.success(userApi.changePassword(parameters)))
  }
}
