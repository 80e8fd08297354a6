/*
 * Fetches the age verification review from AuthApi in a cold flow that takes no input and emits
 * one success result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.AgeVerificationReview
import com.dorrivan.kream.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.Result

class GetAgeVerifyReviewUseCase @Inject constructor(private val authApi: AuthApi) :
    FlowUseCase<Unit, AgeVerificationReview>() {
    override fun buildFlow(parameters: Unit): Flow<Result<AgeVerificationReview>> = flow {
        // If the API call throws, the flow ends without emitting.
        emit(Result.success(authApi.getAgeVerificationReview()))
    }
}
