/*
 * Fetches the app review state from UserApi and emits it as one successful Result; a failing call
 * is not caught here and propagates from the flow.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserAppReview
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReviewRequiredUseCase @Inject constructor
    (private val userApi: UserApi) : FlowUseCase<Unit, UserAppReview>() {

    override fun buildFlow(parameters: Unit): Flow<Result<UserAppReview>> = flow {
        emit(Result.success(userApi.getAppReviewRequired()))
    }
}
