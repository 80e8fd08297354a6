/*
 * Looks up an email through the auth API on collection and emits the EmailFind it returns as one
 * successful Result.
 */
package com.dorrivan.kream.usecase.auth

import app.auth.network.AuthApi
import com.dorrivan.kream.models.auth.EmailFind
import com.dorrivan.kream.services.auth.EmailFindParam
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.Result

class PostFindEmailUseCase @Inject constructor(
    private val authApi: AuthApi,
) : FlowUseCase<EmailFindParam, EmailFind>() {
    override fun buildFlow(parameters: EmailFindParam): Flow<Result<EmailFind>> = flow {
        // A thrown call is not turned into Result.failure here; it leaves the flow.
        emit(Result.success(authApi.findEmail(parameters)))
    }

}
