/*
 * Asks UserApi for a deregistration review without any input and emits the UserDeregisterReview it
 * returns as the flow's single value.
 */
package com.dorrivan.kream.usecase.user

import app.params.UserApi
import com.dorrivan.kream.models.user.UserDeregisterReview
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostDeregisterReviewUseCase @Inject constructor(private val userApi: UserApi) :
    FlowUseCase<Unit, UserDeregisterReview>() {
    override fun buildFlow(parameters: Unit): Flow<Result<UserDeregisterReview>> = flow {
        // Success is always wrapped here; a failed call throws instead.
        emit(Result.success(
            userApi.requestDeregisterReview()
        ))
    }

}
